// Stand-in for Compose UI/foundation/material3/animation (I.d_2): members the callers use; layout, drawing and animation do nothing.
package I;

public interface d_2 {
}
