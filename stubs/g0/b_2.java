// Stand-in for Compose UI/foundation/material3/animation (g0.b_2): members the callers use; layout, drawing and animation do nothing.
package g0;

public class b_2 {
    public b_2(int p0, Object p1, Object p2) {}
}
