// Stand-in for Compose UI/foundation/material3/animation (F0.g1_2): members the callers use; layout, drawing and animation do nothing.
package F0;

public interface g1_2 {
}
