// Stand-in for Compose UI/foundation/material3/animation (layers.LayerDrawing): members the callers use; layout, drawing and animation do nothing.
package layers;

public interface LayerDrawing {
    static void drawLayer(Object p0, Object p1) {}
}
