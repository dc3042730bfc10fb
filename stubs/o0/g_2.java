// Stand-in for Compose UI/foundation/material3/animation (o0.g_2): members the callers use; layout, drawing and animation do nothing.
package o0;

public interface g_2 {
    o0.e_2 a = uistub.Stub.of(o0.e_2.class);
}
