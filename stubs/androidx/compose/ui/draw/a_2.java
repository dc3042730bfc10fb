// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.draw.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.draw;

public interface a_2 {
    static f0.r_2 a(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
