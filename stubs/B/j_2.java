// Stand-in for Compose UI/foundation/material3/animation (B.j_2): members the callers use; layout, drawing and animation do nothing.
package B;

public class j_2 {
    public j_2(int p0, int p1) {}
}
