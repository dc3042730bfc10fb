// Stand-in for Compose UI/foundation/material3/animation (graphics.TransformOrigin): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface TransformOrigin {
    long Center = 0L;
}
