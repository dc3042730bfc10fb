// Stand-in for Compose UI/foundation/material3/animation (graphics.GraphicsKit): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface GraphicsKit {
    Object rectangle = null;
    static Object color(int p0) { return null; }
}
