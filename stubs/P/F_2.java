// Stand-in for Compose UI/foundation/material3/animation (P.F_2): members the callers use; layout, drawing and animation do nothing.
package P;

public interface F_2 {
    T.U0_2 a = null;
}
