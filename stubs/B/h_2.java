// Stand-in for Compose UI/foundation/material3/animation (B.h_2): members the callers use; layout, drawing and animation do nothing.
package B;

public class h_2 {
    public h_2(float p0, boolean p1, Object p2) {}
}
