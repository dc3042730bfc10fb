// Stand-in for Compose UI/foundation/material3/animation (app.compose.ui.ModifierFactory): members the callers use; layout, drawing and animation do nothing.
package app.compose.ui;

public interface ModifierFactory {
    static app.compose.ui.Modifier materialize(Object p0, Object p1) { return uistub.Stub.pass(app.compose.ui.Modifier.class, p0, p1); }
}
