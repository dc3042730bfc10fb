// Stand-in for Compose UI/foundation/material3/animation (W0.b_2): members the callers use; layout, drawing and animation do nothing.
package W0;

public class b_2 {
    public static W0.b_2 c = null;
    public b_2(Object p0) {}
}
