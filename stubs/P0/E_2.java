// Stand-in for Compose UI/foundation/material3/animation (P0.E_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public class E_2 {
    public a1.o_2 a;
    public long b = 0L;
    public T0.y c;
    public T0.u_2 d;
    public T0.v_2 e;
    public T0.n_2 f;
    public String g;
    public long h = 0L;
    public a1.a_2 i;
    public a1.p_2 j;
    public W0.b_2 k;
    public long l = 0L;
    public a1.l_2 m;
    public androidcanvas.N_2 n;
    public P0.y o;
    public o0.e_2 p;
    public E_2(Object p0, long p1, Object p2, Object p3, Object p4, Object p5, String p6, long p7, Object p8, Object p9, Object p10, long p11, Object p12, Object p13, Object p14, Object p15) {}
}
