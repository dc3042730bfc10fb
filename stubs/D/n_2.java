// Stand-in for Compose UI/foundation/material3/animation (D.n_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class n_2 {
    public n_2(Object p0, Object p1, Object p2, boolean p3, Object p4, boolean p5, Object p6, int p7, Object p8, Object p9, Object p10, Object p11, Object p12, int p13, int p14) {}
}
