// Stand-in for Compose UI/foundation/material3/animation (B.r0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface r0_2 {
    static B.t0_2 a(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(B.t0_2.class, p0, p1, p2, p3); }
}
