// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.BitmapFactory2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface BitmapFactory2 {
    Object DEFAULT = null;
    Object defaultShape = null;
    Object rectangle = null;
}
