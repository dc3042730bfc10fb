// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.PathOutline): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface PathOutline {
    androidcanvas.PathBuilder data = null;
}
