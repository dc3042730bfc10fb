// Stand-in for Compose UI/foundation/material3/animation (u.x0_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface x0_2 {
}
