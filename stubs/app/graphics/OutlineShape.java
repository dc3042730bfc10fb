// Stand-in for Compose UI/foundation/material3/animation (app.graphics.OutlineShape): members the callers use; layout, drawing and animation do nothing.
package app.graphics;

public interface OutlineShape {
    /** Shape.createOutline(size, layoutDirection, density). */
    default androidcanvas.BitmapFactory2 outline(long size, app.layout.DirectionMode mode, app.layout.ContextLambda density) {
        return null;
    }
}
