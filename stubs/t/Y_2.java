// Stand-in for Compose UI/foundation/material3/animation (t.Y_2): members the callers use; layout, drawing and animation do nothing.
package t;

public class Y_2 {
    public Y_2(Object p0, Object p1, Object p2, Object p3, boolean p4, Object p5, int p6) {}
}
