// Stand-in for Compose UI/foundation/material3/animation (b1.a_2): members the callers use; layout, drawing and animation do nothing.
package b1;

public interface a_2 {
    static boolean c(long p0) { return false; }
    static int g(long p0) { return 0; }
}
