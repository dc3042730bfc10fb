// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.O_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface O_2 {
}
