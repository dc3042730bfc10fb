// Stand-in for Compose UI/foundation/material3/animation (B.X_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface X_2 {
}
