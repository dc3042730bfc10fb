/*
 * Describes one tint as a packed color, an int blend mode and an optional brush, with equals,
 * hashCode and toString over all three. isSpecified reports whether the tint carries anything to
 * draw.
 */
package haze;

import K3.k_2;
import s0.E_2;

public final class HazeTint {
    public static final HazeTint UNSPECIFIED;
    public static final int DEFAULT_BLEND_MODE;

    public final long color;
    public final int blendMode;
    public final m0.p_2 brush;

    static {
        // Static blocks run in text order, so this runs before DEFAULT_BLEND_MODE is set, and it
        // passes 3 directly rather than reading the field.
        UNSPECIFIED = new HazeTint(m0.t_2.g, 3, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HazeTint)) {
            return false;
        }
        HazeTint hazeTint = (HazeTint) obj;
        if (!m0.t_2.c(this.color, hazeTint.color)) {
            return false;
        }
        if (!androidcanvas.J_2.n(this.blendMode, hazeTint.blendMode)) {
            return false;
        }
        return k_2.a(this.brush, hazeTint.brush);
    }

    public int hashCode() {
        int i = m0.t_2.h;
        int b = E_2.b(this.blendMode, Long.hashCode(this.color) * 31, 31);
        m0.p_2 brush = this.brush;
        // A null brush adds 0 to the hash.
        return b + (brush == null ? 0 : brush.hashCode());
    }

    public String toString() {
        return "HazeTint(color=" + m0.t_2.i(this.color) + ", blendMode=" + androidcanvas.J_2.K(this.blendMode) + ", brush=" + this.brush + ")";
    }

    public HazeTint(long color, int blendMode, m0.p_2 brush) {
        this.color = color;
        this.blendMode = blendMode;
        this.brush = brush;
    }

    /**
     * Uses DEFAULT_BLEND_MODE, which is 3, and no brush.
     */
    public HazeTint(long color) {
        this(color, DEFAULT_BLEND_MODE, null);
    }

    static {
        DEFAULT_BLEND_MODE = 3;
    }

    /**
     * True when the color is anything but 16L or a brush is present, so only color 16L with no
     * brush counts as unspecified.
     */
    public boolean isSpecified() {
        long color = this.color;
        if (color != 16L) {
            return true;
        }
        return this.brush != null;
    }
}
