// Stand-in for Compose UI/foundation/material3/animation (graphics.Shapes): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface Shapes {
    Object RECTANGLE = null;
}
