// Stand-in for Compose UI/foundation/material3/animation (m0.f_2): members the callers use; layout, drawing and animation do nothing.
package m0;

public interface f_2 {
}
