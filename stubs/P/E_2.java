// Stand-in for Compose UI/foundation/material3/animation (P.E_2): members the callers use; layout, drawing and animation do nothing.
package P;

public interface E_2 {
}
