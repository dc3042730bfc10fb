// Stand-in for Compose UI/foundation/material3/animation (b1.d_2): members the callers use; layout, drawing and animation do nothing.
package b1;

public class d_2 {
    public d_2(float p0, float p1) {}
}
