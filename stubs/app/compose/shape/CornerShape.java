// Stand-in for Compose UI/foundation/material3/animation (app.compose.shape.CornerShape): members the callers use; layout, drawing and animation do nothing.
package app.compose.shape;

/** A corner shape is also a Shape as the outline drawers see it; its outline is a round rect. */
public interface CornerShape extends shapes.ShapeResolver {
    @Override
    default androidcanvas.BitmapFactory2 resolve(long size, direction.LayoutDirection layoutDirection, Object density) {
        return new RoundOutline();
    }

    /** The outline handed back: a round rect with no geometry, as nothing is drawn. */
    final class RoundOutline implements androidcanvas.BitmapFactory2, androidcanvas.RoundRectOutline {
    }
}
