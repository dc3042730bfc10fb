// Stand-in for Compose UI/foundation/material3/animation (graphics.ColorOps): members the callers use; layout, drawing and animation do nothing.
package graphics;

public interface ColorOps {
    static Object alpha(long p0) { return null; }
    static Object copyAlpha(float p0, long p1) { return null; }
}
