// Stand-in for Compose UI/foundation/material3/animation (D.k_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class k_2 {
    public k_2(int p0, int p1, Object p2, Object p3, String p4, String p5) {}
}
