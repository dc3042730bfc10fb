// Stand-in for Compose UI/foundation/material3/animation (J.f0_2): members the callers use; layout, drawing and animation do nothing.
package J;

public class f0_2 {
    public f0_2(int p0, int p1, int p2) {}
}
