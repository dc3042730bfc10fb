// Stand-in for Compose UI/foundation/material3/animation (D.d_2): members the callers use; layout, drawing and animation do nothing.
package D;

public class d_2 {
    public d_2(Object p0) {}
}
