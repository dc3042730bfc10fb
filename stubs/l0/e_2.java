// Stand-in for Compose UI/foundation/material3/animation (l0.e_2): members the callers use; layout, drawing and animation do nothing.
package l0;

public interface e_2 {
    /** Size equality: the packed longs match. */
    static boolean a(long p0, long p1) { return p0 == p1; }
    /** Size times a factor: both packed float components scaled. */
    static long f(float factor, long size) {
        float w = Float.intBitsToFloat((int) (size >>> 32)) * factor;
        float h = Float.intBitsToFloat((int) size) * factor;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
    static String g(long p0) { return uistub.Stub.pass(String.class, p0); }
}
