// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.H_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface H_2 {
}
