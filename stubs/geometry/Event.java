// Stand-in for Compose UI/foundation/material3/animation (geometry.Event): members the callers use; layout, drawing and animation do nothing.
package geometry;

public interface Event {
    /** Offset plus: x and y (float bits, high and low half) added. */
    static long addOffsets(long p0, long p1) {
        float x = Float.intBitsToFloat((int) (p0 >> 32)) + Float.intBitsToFloat((int) (p1 >> 32));
        float y = Float.intBitsToFloat((int) p0) + Float.intBitsToFloat((int) p1);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
    /** Offset equality: the packed longs match. */
    static boolean isUnset(long p0, long p1) { return p0 == p1; }
}
