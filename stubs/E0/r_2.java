// Stand-in for Compose UI/foundation/material3/animation (E0.r_2): members the callers use; layout, drawing and animation do nothing.
package E0;

public interface r_2 {
}
