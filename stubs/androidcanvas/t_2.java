// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.t_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface t_2 {
    long g = 0L;
    static Object d(long p0) { return null; }
}
