// Stand-in for Compose UI/foundation/material3/animation (a1.d_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public interface d_2 {
    static boolean a(int p0, int p1) { return false; }
}
