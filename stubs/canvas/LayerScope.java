// Stand-in for Compose UI/foundation/material3/animation (canvas.LayerScope): members the callers use; layout, drawing and animation do nothing.
package canvas;

public interface LayerScope {
    Object size = null;
    default void setAlpha(float p0) {}
    default void setScaleX(float p0) {}
    default void setScaleY(float p0) {}
    default void setTranslationY(float p0) {}
}
