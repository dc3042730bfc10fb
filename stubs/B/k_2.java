// Stand-in for Compose UI/foundation/material3/animation (B.k_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface k_2 {
    B.c_2 a = uistub.Stub.of(B.c_2.class);
    B.c_2 b = uistub.Stub.of(B.c_2.class);
    B.e_2 c = uistub.Stub.of(B.e_2.class);
    B.f_2 d = uistub.Stub.of(B.f_2.class);
    Object e = null;
    static B.h_2 g(float p0) { return uistub.Stub.pass(B.h_2.class, p0); }
}
