// Stand-in for Compose UI's Color alpha helpers (graphics.ColorOps): Color.alpha and Color.copy(alpha) on the packed sRGB value.
package graphics;

public interface ColorOps {
    /** Alpha of a packed color (the top byte of the sRGB value). */
    static float alpha(long color) { return ((color >>> 56) & 0xff) / 255f; }
    /** The same color with another alpha (0 to 1, clamped). */
    static long copyAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (color & 0x00ffffffffffffffL) | (a << 56);
    }
}
