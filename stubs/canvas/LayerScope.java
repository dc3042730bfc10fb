// Stand-in for Compose UI/foundation/material3/animation (canvas.LayerScope): members the callers use; layout, drawing and animation do nothing.
package canvas;

public interface LayerScope {
    /** Width of the layer; nothing is laid out, so 0. */
    Size size = () -> 0f;

    interface Size {
        float get();
    }

    default void setAlpha(float p0) {}
    default void setScaleX(float p0) {}
    default void setScaleY(float p0) {}
    default void setTranslationX(float p0) {}
    default void setTranslationY(float p0) {}
}
