// Stand-in for Compose UI/foundation/material3/animation (D.p_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class p_2 {
    public p_2(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, int p6, Object p7, Object p8, Object p9, Object p10, Object p11) {}
}
