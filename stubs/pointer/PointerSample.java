// Stand-in for Compose UI/foundation/material3/animation (pointer.PointerSample): members the callers use; layout, drawing and animation do nothing.
package pointer;

public interface PointerSample {
    long position = 0L;
    long uptimeMillis = 0L;
}
