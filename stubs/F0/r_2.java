// Stand-in for Compose UI/foundation/material3/animation (F0.r_2): members the callers use; layout, drawing and animation do nothing.
package F0;

public interface r_2 {
}
