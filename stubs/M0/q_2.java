// Stand-in for Compose UI/foundation/material3/animation (M0.q_2): members the callers use; layout, drawing and animation do nothing.
package M0;

public interface q_2 {
    Object J = null;
}
