// Stand-in for Compose UI/foundation/material3/animation (F0.x0_2): members the callers use; layout, drawing and animation do nothing.
package F0;

public interface x0_2 {
    Object g = null;
    Object i = null;
    Object p = null;
    Object v = null;
}
