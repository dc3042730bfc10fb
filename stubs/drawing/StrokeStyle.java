// Stand-in for Compose UI/foundation/material3/animation (drawing.StrokeStyle): members the callers use; layout, drawing and animation do nothing.
package drawing;

public class StrokeStyle {
    public StrokeStyle(float p0, float p1, int p2, int p3, Object p4, int p5) {}
}
