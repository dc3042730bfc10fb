// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.LayoutPadding): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface LayoutPadding {
    static app.compose.ui.Modifier padding(Object p0, float p1, float p2) { return uistub.Stub.pass(app.compose.ui.Modifier.class, p0, p1, p2); }
    static app.compose.ui.Modifier padding(Object p0, float p1, float p2, float p3, float p4, int p5) { return uistub.Stub.pass(app.compose.ui.Modifier.class, p0, p1, p2, p3, p4, p5); }
}
