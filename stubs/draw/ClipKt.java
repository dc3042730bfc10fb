// Stand-in for Compose UI/foundation/material3/animation (draw.ClipKt): members the callers use; layout, drawing and animation do nothing.
package draw;

public interface ClipKt {
    static Object clip(Object p0, Object p1) { return null; }
}
