// Stand-in for Compose UI/foundation/material3/animation (units.ScreenDensity): members the callers use; layout, drawing and animation do nothing.
package units;

public interface ScreenDensity {
    default Object toPixels(Object p0) { return null; }
}
