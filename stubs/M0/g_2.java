// Stand-in for Compose UI/foundation/material3/animation (M0.g_2): members the callers use; layout, drawing and animation do nothing.
package M0;

public class g_2 {
    public g_2(int p0) {}
}
