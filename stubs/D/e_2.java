// Stand-in for Compose UI/foundation/material3/animation (D.e_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class e_2 {
    public e_2(Object p0, int p1) {}
}
