// Stand-in for Compose UI/foundation/material3/animation (E.f_2): members the callers use; layout, drawing and animation do nothing.
package E;

public class f_2 {
    public f_2(Object p0, Object p1, Object p2, Object p3) {}
}
