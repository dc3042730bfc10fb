// Stand-in for Compose UI/foundation/material3/animation (M0.f_2): members the callers use; layout, drawing and animation do nothing.
package M0;

public class f_2 {
    public f_2(float p0, Object p1, int p2) {}
}
