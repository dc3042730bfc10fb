// Stand-in for Compose's Shape as Haze's outline drawer sees it: makes the outline for a size.
package shapes;

public interface ShapeResolver {
    /** The outline (rect, round rect or path) of this shape at the packed size. */
    androidcanvas.BitmapFactory2 resolve(long size, direction.LayoutDirection layoutDirection, Object density);
}
