// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.RoundRectOutline): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface RoundRectOutline {
    Object data = null;
}
