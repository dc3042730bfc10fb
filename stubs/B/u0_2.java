// Stand-in for Compose UI/foundation/material3/animation (B.u0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface u0_2 {
    static f0.r_2 a(float p0) { return uistub.Stub.pass(f0.r_2.class, p0); }
}
