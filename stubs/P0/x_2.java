// Stand-in for Compose UI/foundation/material3/animation (P0.x_2): members the callers use; layout, drawing and animation do nothing.
package P0;

public interface x_2 {
}
