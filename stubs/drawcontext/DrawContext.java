// Stand-in for Compose UI/foundation/material3/animation (drawcontext.DrawContext): members the callers use; layout, drawing and animation do nothing.
package drawcontext;

public interface DrawContext {
    Object transform = null;
    /** The transform (scale, translate) as the haze drawer names it; nothing is drawn. */
    Object canvas = new app.webbridge.BridgeCanvas() {
    };
    default DrawCanvas getCanvas() { return DrawCanvas.NONE; }
    default long getSize() { return 0L; }
    default void setSize(long size) {}
}
