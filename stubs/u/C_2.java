// Stand-in for Compose UI/foundation/material3/animation (u.C_2): members the callers use; layout, drawing and animation do nothing.
package u;

public interface C_2 {
    Object d = null;
}
