// Stand-in for Compose UI/foundation/material3/animation (T0.q_2): members the callers use; layout, drawing and animation do nothing.
package T0;

public interface q_2 {
}
