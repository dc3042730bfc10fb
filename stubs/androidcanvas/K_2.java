// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.K_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface K_2 {
}
