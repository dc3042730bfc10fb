// Stand-in for Compose UI/foundation/material3/animation (pointer.PointerState): members the callers use; layout, drawing and animation do nothing.
package pointer;

public interface PointerState {
    static boolean pressedNow(Object p0) { return false; }
    static boolean releasedNow(Object p0) { return false; }
}
