// Stand-in for Compose UI/foundation/material3/animation (f0.a_2): members the callers use; layout, drawing and animation do nothing.
package f0;

public interface a_2 {
    static f0.r_2 b(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static f0.r_2 d(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
}
