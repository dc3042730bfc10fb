// Stand-in for Compose UI/foundation/material3/animation (C0.c_2): members the callers use; layout, drawing and animation do nothing.
package C0;

public interface c_2 {
    C0.l_2 a = uistub.Stub.of(C0.l_2.class);
}
