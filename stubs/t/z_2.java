// Stand-in for Compose UI/foundation/material3/animation (t.z_2): members the callers use; layout, drawing and animation do nothing.
package t;

public class z_2 {
    public z_2(Object p0, Object p1, float p2, Object p3) {}
}
