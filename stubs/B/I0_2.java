// Stand-in for Compose UI/foundation/material3/animation (B.I0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public class I0_2 {
    public I0_2(int p0, int p1) {}
}
