// Stand-in for Compose UI/foundation/material3/animation (drawing.DrawScope): members the callers use; layout, drawing and animation do nothing.
package drawing;

public interface DrawScope {
    static void drawBackground(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) {}
    default Object getRequest() { return null; }
    default Object getSize() { return null; }
    default void record(Object p0, long p1, Object p2) {}
}
