// Stand-in for Compose UI/foundation/material3/animation (P.d1_2): members the callers use; layout, drawing and animation do nothing.
package P;

public interface d1_2 {
    Object Hidden = null;
}
