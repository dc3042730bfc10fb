// Stand-in for Compose UI/foundation/material3/animation (D.l_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class l_2 {
    public l_2(Object p0, int p1) {}
}
