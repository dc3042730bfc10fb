// Stand-in for Compose UI/foundation/material3/animation (F.F_2): members the callers use; layout, drawing and animation do nothing.
package F;

public interface F_2 {
}
