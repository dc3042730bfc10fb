// Stand-in for Compose UI/foundation/material3/animation (t.H_2): members the callers use; layout, drawing and animation do nothing.
package t;

public interface H_2 {
    u.y0_2 a = uistub.Stub.of(u.y0_2.class);
}
