// Stand-in for Compose UI/foundation/material3/animation (b1.l_2): members the callers use; layout, drawing and animation do nothing.
package b1;

public class l_2 {
    public l_2(long p0) {}
}
