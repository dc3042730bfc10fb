// Stand-in for Compose UI/foundation/material3/animation (O.h_2): members the callers use; layout, drawing and animation do nothing.
package O;

public class h_2 {
    public h_2(Object p0) {}
}
