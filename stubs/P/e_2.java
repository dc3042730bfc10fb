// Stand-in for Compose UI/foundation/material3/animation (P.e_2): members the callers use; layout, drawing and animation do nothing.
package P;

public interface e_2 {
    static void b(Object p0, Object p1, Object p2, Object p3, Object p4, boolean p5, Object p6, Object p7, Object p8, Object p9, int p10, int p11) {}
}
