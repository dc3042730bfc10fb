// Stand-in for Compose UI/foundation/material3/animation (P0.v_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class v_2 {
    public int a;
    public int b = 0;
    public long c = 0L;
    public a1.q_2 d;
    public P0.x_2 e;
    public a1.i_2 f;
    public int g = 0;
    public int h = 0;
    public a1.s_2 i;
    public v_2(int p0, int p1, long p2, Object p3, Object p4, Object p5, int p6, int p7, Object p8) { a = p0; b = p1; c = p2; }
}
