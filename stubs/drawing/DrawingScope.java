// Stand-in for Compose UI/foundation/material3/animation (drawing.DrawingScope): members the callers use; layout, drawing and animation do nothing.
package drawing;

public interface DrawingScope {
    static void drawRect(Object p0, Object p1, long p2, long p3, float p4, Object p5, Object p6, int p7, int p8) {}
}
