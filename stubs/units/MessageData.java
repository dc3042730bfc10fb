// Stand-in for Compose UI/foundation/material3/animation (units.MessageData): members the callers use; layout, drawing and animation do nothing.
package units;

public interface MessageData {
    static boolean isSame(long p0, long p1) { return false; }
}
