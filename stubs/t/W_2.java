// Stand-in for Compose UI/foundation/material3/animation (t.W_2): members the callers use; layout, drawing and animation do nothing.
package t;

public class W_2 {
    public W_2(Object p0, Object p1) {}
}
