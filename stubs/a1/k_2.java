// Stand-in for Compose UI/foundation/material3/animation (a1.k_2): members the callers use; layout, drawing and animation do nothing.
package a1;

public class k_2 {
    public k_2(int p0) {}
    public static boolean a(Object p0, int p1) { return false; }
}
