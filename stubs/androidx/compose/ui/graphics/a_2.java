// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.ui.graphics.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.ui.graphics;

public interface a_2 {
    static Object a(Object p0, Object p1) { return null; }
    static Object b(Object p0, float p1, float p2, float p3, float p4, float p5, Object p6, boolean p7, int p8) { return null; }
}
