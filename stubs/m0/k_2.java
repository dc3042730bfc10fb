// Stand-in for Compose UI/foundation/material3/animation (m0.k_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public interface k_2 {
    static m0.h_2 a() { return uistub.Stub.pass(m0.h_2.class); }
}
