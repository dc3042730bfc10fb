// Stand-in for Compose UI/foundation/material3/animation (B.r_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface r_2 {
    static void a(Object p0, Object p1, int p2) {}
    static C0.H_2 d(Object p0, boolean p1) { return uistub.Stub.pass(C0.H_2.class, p0, p1); }
}
