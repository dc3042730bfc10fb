// Stand-in for Compose UI/foundation/material3/animation (p0.b_2): members the callers use; layout, drawing and animation do nothing.
package p0;

public interface b_2 {
}
