// Stand-in for Compose UI/foundation/material3/animation (E.a_2): members the callers use; layout, drawing and animation do nothing.
package E;

public class a_2 {
    public a_2(int p0) {}
}
