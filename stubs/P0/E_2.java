// Stand-in for Compose UI/foundation/material3/animation (P0.E_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class E_2 {
    public E_2(Object p0, long p1, Object p2, Object p3, Object p4, Object p5, String p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, Object p14, Object p15) {}
}
