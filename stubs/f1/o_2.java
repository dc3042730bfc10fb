// Stand-in for Compose UI/foundation/material3/animation (f1.o_2): members the callers use; layout, drawing and animation do nothing.
package f1;

public class o_2 {
    public o_2(boolean p0, boolean p1, boolean p2) {}
}
