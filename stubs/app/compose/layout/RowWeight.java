// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.RowWeight): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface RowWeight {
    static app.compose.ui.Modifier weight(float p0) { return uistub.Stub.pass(app.compose.ui.Modifier.class, p0); }
}
