// Stand-in for Compose UI/foundation/material3/animation (E.h_2): members the callers use; layout, drawing and animation do nothing.
package E;

public interface h_2 {
    Object c = null;
}
