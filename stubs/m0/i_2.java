// Stand-in for Compose UI/foundation/material3/animation (m0.i_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public class i_2 {
    public i_2(Object p0) {}
}
