// Stand-in for Compose UI/foundation/material3/animation (C0.d0_2): members the callers use; layout, drawing and animation do nothing.
package C0;

public interface d0_2 {
    static l0.c_2 e(Object p0) { return uistub.Stub.pass(l0.c_2.class, p0); }
}
