// Stand-in for Compose UI/foundation/material3/animation (B.z_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface z_2 {
    static B.A_2 a(Object p0, Object p1, Object p2, int p3) { return uistub.Stub.pass(B.A_2.class, p0, p1, p2, p3); }
}
