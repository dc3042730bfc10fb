// Stand-in for Compose UI/foundation/material3/animation (geometry.Event): members the callers use; layout, drawing and animation do nothing.
package geometry;

public interface Event {
    static long addOffsets(long p0, long p1) { return 0L; }
    static Object isUnset(long p0, long p1) { return null; }
}
