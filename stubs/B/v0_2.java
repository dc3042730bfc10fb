// Stand-in for Compose UI/foundation/material3/animation (B.v0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface v0_2 {
    B.v0_2 a = uistub.Stub.of(B.v0_2.class);
    default f0.r_2 b(float p0, boolean p1) { return uistub.Stub.pass(f0.r_2.class, this, p0, p1); }
}
