// Stand-in for Compose UI/foundation/material3/animation (T0.v_2): members the callers use; layout, drawing and animation do nothing.
package T0;

public class v_2 {
    public int a;
    public v_2(int p0) { a = p0; }
}
