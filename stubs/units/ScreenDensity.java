// Stand-in for Compose UI/foundation/material3/animation (units.ScreenDensity): members the callers use; layout, drawing and animation do nothing.
package units;

public interface ScreenDensity {
    /** Dp.toPx at density 1: a Dp (b1.f_2) or plain number stands for its pixels. */
    default float toPixels(Object p0) { return p0 instanceof b1.f_2 ? ((b1.f_2) p0).a : p0 instanceof Number ? ((Number) p0).floatValue() : 0f; }
}
