// Stand-in for Compose UI/foundation/material3/animation (M0.j_2): members the callers use; layout, drawing and animation do nothing.
package M0;

public interface j_2 {
}
