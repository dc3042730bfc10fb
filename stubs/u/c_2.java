// Stand-in for Compose UI/foundation/material3/animation (u.c_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface c_2 {
    /** animateFloat(initial, target, spec, label): without animation the value stays at initial. */
    static u.C_2 e(Object p0, float p1, float p2, Object p3, String p4, Object p5, int p6, int p7) { return new u.C_2(p1); }
    /** copy(vector) */
    static u.q_2 i(u.q_2 p0) { return p0 == null ? null : p0.c(); }
    static Object m(Object p0, Object p1, int p2) { return null; }
    static u.F_2 n(String p0, Object p1, int p2) { return uistub.Stub.pass(u.F_2.class, p0, p1, p2); }
    static u.x_2 o(float p0, float p1, Object p2, int p3) { return uistub.Stub.pass(u.x_2.class, p0, p1, p2, p3); }
    static Object p(int p0, int p1, Object p2, int p3) { return null; }
}
