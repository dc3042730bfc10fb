// Stand-in for Compose UI/foundation/material3/animation (F.Q_2): members the callers use; layout, drawing and animation do nothing.
package F;

public interface Q_2 {
}
