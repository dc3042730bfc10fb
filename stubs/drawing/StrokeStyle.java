// Stand-in for Compose UI/foundation/material3/animation (drawing.StrokeStyle): members the callers use; layout, drawing and animation do nothing.
package drawing;

/** The Stroke, also under its short name o0.h_2. */
public class StrokeStyle extends o0.h_2 {
    public StrokeStyle(float p0, float p1, int p2, int p3, Object p4, int p5) {
        super(p0, p1, p2, p3, p4, p5);
    }
}
