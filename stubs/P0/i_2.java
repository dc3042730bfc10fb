// Stand-in for Compose UI/foundation/material3/animation (P0.i_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface i_2 {
    static Object b(int p0, int p1, Object p2, Object p3) { return null; }
}
