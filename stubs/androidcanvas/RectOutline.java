// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.RectOutline): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface RectOutline {
    Object data = null;
}
