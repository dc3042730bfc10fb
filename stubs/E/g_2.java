// Stand-in for Compose UI/foundation/material3/animation (E.g_2): members the callers use; layout, drawing and animation do nothing.
package E;

public interface g_2 {
    Object c = null;
}
