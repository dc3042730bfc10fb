// Stand-in for Compose UI/foundation/material3/animation (W0.a_2): members the callers use; layout, drawing and animation do nothing.
package W0;

public class a_2 {
    public a_2(Object p0) {}
}
