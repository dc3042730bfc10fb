// Stand-in for Compose UI/foundation/material3/animation (P0.g_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface g_2 {
    Object a = null;
    int b = 0;
}
