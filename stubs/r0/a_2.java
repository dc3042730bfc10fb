// Stand-in for Compose UI/foundation/material3/animation (r0.a_2): members the callers use; layout, drawing and animation do nothing.
package r0;

public class a_2 {
    public a_2(Object p0) {}
}
