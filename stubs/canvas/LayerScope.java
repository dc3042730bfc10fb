// Stand-in for Compose UI/foundation/material3/animation (canvas.LayerScope): members the callers use; layout, drawing and animation do nothing.
package canvas;

public interface LayerScope {
}
