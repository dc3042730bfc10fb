// Stand-in for Compose UI/foundation/material3/animation (k0.i_2): members the callers use; layout, drawing and animation do nothing.
package k0;

public interface i_2 {
    static void a(Object p0) {}
}
