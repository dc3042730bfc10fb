// Stand-in for Compose UI/foundation/material3/animation (app.compose.ui.AlignmentDefaults): members the callers use; layout, drawing and animation do nothing.
package app.compose.ui;

public interface AlignmentDefaults {
    app.compose.ui.VerticalAlignment centerVertically = uistub.Stub.of(app.compose.ui.VerticalAlignment.class);
    Object end = null;
    app.compose.ui.HorizontalAlignment start = uistub.Stub.of(app.compose.ui.HorizontalAlignment.class);
    Object top = null;
}
