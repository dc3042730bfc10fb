// Stand-in for Compose UI/foundation/material3/animation (J.d0_2): members the callers use; layout, drawing and animation do nothing.
package J;

public interface d0_2 {
}
