// Stand-in for Compose UI/foundation/material3/animation (t.U_2): members the callers use; layout, drawing and animation do nothing.
package t;

public interface U_2 {
    // animateColorAsState: nothing animates here, so the state holds the target colour at once.
    static T.T0_2 a(long p0, Object p1, String p2, Object p3, int p4, int p5) { m0.t_2 c = new m0.t_2(p0); return (T.T0_2<Object>) () -> c; }
}
