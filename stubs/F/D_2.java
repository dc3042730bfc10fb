// Stand-in for Compose UI/foundation/material3/animation (F.D_2): members the callers use; layout, drawing and animation do nothing.
package F;

public interface D_2 {
}
