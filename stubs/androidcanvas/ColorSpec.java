// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.ColorSpec): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public class ColorSpec {
    public static Object defaultTint = null;
    public static Object transparent = null;
    public ColorSpec(long p0) {}
    public static long withAlpha(float p0, long p1) { return 0L; }
}
