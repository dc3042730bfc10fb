// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.material3.a_2): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.material3;

public interface a_2 {
    static Object a(boolean p0, Object p1, Object p2, Object p3, boolean p4, Object p5, Object p6, Object p7, int p8) { return null; }
}
