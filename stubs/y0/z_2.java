// Stand-in for Compose UI/foundation/material3/animation (y0.z_2): members the callers use; layout, drawing and animation do nothing.
package y0;

public interface z_2 {
    static f0.r_2 a(Object p0, Object p1, Object p2) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2); }
}
