// Stand-in for Compose UI/foundation/material3/animation (graphics.OutlineShape): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface OutlineShape {
    /** Shape.createOutline(size, layoutDirection, density); nothing is drawn, so there is no outline. */
    default androidcanvas.BitmapFactory2 createOutline(long size, units.Direction direction, units.ScreenDensity density) {
        return null;
    }
}
