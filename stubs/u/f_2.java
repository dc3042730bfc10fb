// Stand-in for Compose UI/foundation/material3/animation (u.f_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface f_2 {
    // animateFloatAsState: nothing animates here, so the state holds the target value at once.
    static T.T0_2 b(float p0, Object p1, String p2, Object p3, int p4, int p5) { Float v = p0; return (T.T0_2<Object>) () -> v; }
}
