// Stand-in for Compose UI/foundation/material3/animation (J.e0_2): members the callers use; layout, drawing and animation do nothing.
package J;

public class e0_2 {
    public e0_2(Object p0, Object p1, Object p2, Object p3, int p4) {}
}
