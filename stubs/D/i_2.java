// Stand-in for Compose UI/foundation/material3/animation (D.i_2): members the callers use; layout, drawing and animation do nothing.
package D;

public interface i_2 {
    static void o(Object p0, Object p1, Object p2, int p3) {}
}
