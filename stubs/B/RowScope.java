// Stand-in for Compose UI/foundation/material3/animation (B.RowScope): members the callers use; layout, drawing and animation do nothing.
package B;

public interface RowScope {
}
