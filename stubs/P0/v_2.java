// Stand-in for Compose UI/foundation/material3/animation (P0.v_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class v_2 {
    public v_2(int p0, int p1, long p2, Object p3, Object p4, Object p5, int p6, int p7, Object p8) {}
}
