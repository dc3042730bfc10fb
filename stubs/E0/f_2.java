// Stand-in for Compose UI/foundation/material3/animation (E0.f_2): members the callers use; layout, drawing and animation do nothing.
package E0;

public interface f_2 {
    static Object i(Object p0, Object p1) { return null; }
}
