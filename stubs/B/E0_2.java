// Stand-in for Compose UI/foundation/material3/animation (B.E0_2): members the callers use; layout, drawing and animation do nothing.
package B;

public interface E0_2 {
    Object v = null;
}
