// Stand-in for Compose UI/foundation/material3/animation (r0.b_2): members the callers use; layout, drawing and animation do nothing.
package r0;

public interface b_2 {
}
