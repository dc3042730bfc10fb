// Stand-in for Compose UI/foundation/material3/animation (k0.j_2): members the callers use; layout, drawing and animation do nothing.
package k0;

public interface j_2 {
    default Object f(int p0) { return null; }
}
