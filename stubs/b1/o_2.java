// Stand-in for Compose UI/foundation/material3/animation (b1.o_2): members the callers use; layout, drawing and animation do nothing.
package b1;

public interface o_2 {
    b1.p_2[] b = null;
}
