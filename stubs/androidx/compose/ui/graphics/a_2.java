// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.graphics.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.graphics;

public interface a_2 {
    static Object a(Object p0, Object p1) { return null; }
    static f0.r_2 b(Object p0, float p1, float p2, float p3, float p4, float p5, Object p6, boolean p7, int p8) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3, p4, p5, p6, p7, p8); }
}
