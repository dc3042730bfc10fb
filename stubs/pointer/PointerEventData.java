// Stand-in for Compose UI/foundation/material3/animation (pointer.PointerEventData): members the callers use; layout, drawing and animation do nothing.
package pointer;

public interface PointerEventData {
    Object history = null;
    long position = 0L;
    long uptimeMillis = 0L;
}
