// Stand-in for Compose UI/foundation/material3/animation (u.y0_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface y0_2 {
}
