// Stand-in for Compose UI/foundation/material3/animation (m0.e_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public class e_2 {
    public e_2(Object p0) {}
}
