// Stand-in for Compose UI/foundation/material3/animation (androidcanvas.t_2): members the callers use; layout, drawing and animation do nothing.
package androidcanvas;

public interface t_2 {
    long g = 0L;
    // Alpha of a packed sRGB color (ARGB in the high 32 bits).
    static float d(long p0) { return ((p0 >>> 56) & 0xff) / 255f; }
    // The color with its alpha replaced.
    static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & ~(0xffL << 56)) | (a << 56);
    }
}
