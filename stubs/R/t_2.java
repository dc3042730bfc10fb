// Stand-in for Compose UI/foundation/material3/animation (R.t_2): members the callers use; layout, drawing and animation do nothing.
package R;

public interface t_2 {
}
