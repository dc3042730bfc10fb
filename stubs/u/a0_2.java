// Stand-in for Compose UI/foundation/material3/animation (u.a0_2): members the callers use; layout, drawing and animation do nothing.
package u;

public class a0_2 implements u.x_2 {
    public a0_2(int p0) {}
}
