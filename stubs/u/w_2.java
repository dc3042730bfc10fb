// Stand-in for Compose UI/foundation/material3/animation (u.w_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface w_2 {
    u.s_2 a = uistub.Stub.of(u.s_2.class);
    Object c = null;
}
