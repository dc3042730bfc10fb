// Stand-in for Compose UI/foundation/material3/animation (app.compose.layout.Arrangements): members the callers use; layout, drawing and animation do nothing.
package app.compose.layout;

public interface Arrangements {
    app.compose.layout.HorizontalArrangement start = uistub.Stub.of(app.compose.layout.HorizontalArrangement.class);
    app.compose.layout.VerticalArrangement top = uistub.Stub.of(app.compose.layout.VerticalArrangement.class);
    static app.compose.layout.SpacingArrangement spacedBy(float p0) { return uistub.Stub.pass(app.compose.layout.SpacingArrangement.class, p0); }
}
