// Stand-in for Compose UI/foundation/material3/animation (u.f_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface f_2 {
    static T.T0_2 b(float p0, Object p1, String p2, Object p3, int p4, int p5) { return uistub.Stub.pass(T.T0_2.class, p0, p1, p2, p3, p4, p5); }
}
