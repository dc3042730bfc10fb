// Stand-in for Compose UI/foundation/material3/animation (graphics.PathOutline): members the callers use; layout, drawing and animation do nothing.
package graphics;

public class PathOutline implements androidcanvas.BitmapFactory2 {
    public PathOutline(Object p0) {}
}
