// Stand-in for Compose UI/foundation/material3/animation (graphics.Graphics): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface Graphics {
    Object rectangleShape = null;
    static long color(long p0) { return 0L; }
}
