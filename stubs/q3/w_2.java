// Stand-in for Compose UI/foundation/material3/animation (q3.w_2): members the callers use; layout, drawing and animation do nothing.
package q3;

public interface w_2 {
    static void h(Object p0, Object p1, Object p2, Object p3, Object p4, float p5, Object p6, Object p7, int p8, int p9) {}
    static void i(Object p0, Object p1, Object p2, Object p3, Object p4, int p5, int p6) {}
}
