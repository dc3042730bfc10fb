// Stand-in for Compose UI/foundation/material3/animation (app.graphics.RectOutline): members the callers use; layout, drawing and animation do nothing.
package app.graphics;

/** Outline.Rectangle: the rectangle as left, top, right, bottom. */
public class RectOutline implements androidcanvas.BitmapFactory2 {
    public final float[] rect;

    public RectOutline() {
        this(new float[4]);
    }

    public RectOutline(float[] rect) {
        this.rect = rect;
    }
}
