// Stand-in for Compose UI/foundation/material3/animation (drawing.DrawScope): members the callers use; layout, drawing and animation do nothing.
package drawing;

public interface DrawScope {
    static void drawBackground(Object p0, long p1, long p2, long p3, float p4, int p5, int p6) {}
    /** The draw context: its canvas, size and transform. */
    default drawcontext.DrawContext getRequest() { return uistub.Stub.of(drawcontext.DrawContext.class); }
    /** The packed size; nothing is drawn, so it is zero. */
    default long getSize() { return 0L; }
    default void record(Object p0, long p1, Object p2) {}
}
