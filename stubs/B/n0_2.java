// Stand-in for Compose UI/foundation/material3/animation (B.n0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public class n0_2 {
    public n0_2(float p0, float p1, float p2, float p3) {}
    public n0_2(int p0, int p1, int p2, int p3) {}
}
