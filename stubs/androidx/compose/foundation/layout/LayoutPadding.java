// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.foundation.layout.LayoutPadding): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.foundation.layout;

public interface LayoutPadding {
    static f0.r_2 padding(Object p0, float p1, float p2) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2); }
    static f0.r_2 padding(Object p0, float p1, float p2, float p3, float p4, int p5) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3, p4, p5); }
}
