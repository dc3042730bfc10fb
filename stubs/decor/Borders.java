// Stand-in for Compose UI/foundation/material3/animation (decor.Borders): members the callers use; layout, drawing and animation do nothing.
package decor;

public interface Borders {
    static f0.r_2 border(Object p0, float p1, Object p2, Object p3) { return uistub.Stub.pass(f0.r_2.class, p0, p1, p2, p3); }
}
