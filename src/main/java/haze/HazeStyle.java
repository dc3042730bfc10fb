/*
 * Holds a haze look as five values: background color, tint list, blur radius, noise factor and
 * fallback tint. equals, hashCode and toString cover all five fields. UNSPECIFIED holds m0.t_2.g,
 * an empty list, a NaN radius, noise -1 and HazeTint.UNSPECIFIED.
 */
package haze;

import b1.f_2;
import K3.k_2;
import s0.E_2;

import java.util.List;

public final class HazeStyle {
    public static final HazeStyle UNSPECIFIED;
    public final long backgroundColor;
    public final List tints;
    public final float blurRadius;
    public final float noiseFactor;
    public final HazeTint fallbackTint;

    static {
        java.util.List emptyList = x3.t_2.a;
        UNSPECIFIED = new HazeStyle(m0.t_2.g, emptyList, Float.NaN, -1.0f, HazeTint.UNSPECIFIED);
    }

    public HazeStyle(long backgroundColor, HazeTint tint, float blurRadius, float noiseFactor, HazeTint fallbackTint) {
        // Delegates to the list constructor, so both constructors share its argument checks.
        this(backgroundColor, x3.m_2.Q(tint), blurRadius, noiseFactor, fallbackTint);
    }

    public HazeStyle(long backgroundColor, List tints, float blurRadius, float noiseFactor, HazeTint fallbackTint) {
        k_2.e(tints, "tints");
        k_2.e(fallbackTint, "fallbackTint");
        this.backgroundColor = backgroundColor;
        this.tints = tints;
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.fallbackTint = fallbackTint;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HazeStyle)) {
            return false;
        }
        HazeStyle hazeStyle = (HazeStyle) obj;
        if (!m0.t_2.c(this.backgroundColor, hazeStyle.backgroundColor)) {
            return false;
        }
        if (!k_2.a(this.tints, hazeStyle.tints)) {
            return false;
        }
        if (!f_2.a(this.blurRadius, hazeStyle.blurRadius)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==, so
        // UNSPECIFIED's values still compare consistently.
        if (Float.compare(this.noiseFactor, hazeStyle.noiseFactor) != 0) {
            return false;
        }
        return k_2.a(this.fallbackTint, hazeStyle.fallbackTint);
    }

    public int hashCode() {
        int i = m0.t_2.h;
        // Starts from the color's Long.hashCode times 31, folds in tints, radius and noise with
        // multiplier 31, and adds the fallback tint's hash last.
        return this.fallbackTint.hashCode() + E_2.a(this.noiseFactor, E_2.a(this.blurRadius, E_2.e(this.tints, Long.hashCode(this.backgroundColor) * 31, 31), 31), 31);
    }

    public String toString() {
        String color = m0.t_2.i(this.backgroundColor);
        String radius = f_2.b(this.blurRadius);
        StringBuilder sb = new StringBuilder("HazeStyle(backgroundColor=");
        sb.append(color);
        sb.append(", tints=");
        sb.append(this.tints);
        sb.append(", blurRadius=");
        sb.append(radius);
        sb.append(", noiseFactor=");
        sb.append(this.noiseFactor);
        sb.append(", fallbackTint=");
        sb.append(this.fallbackTint);
        sb.append(")");
        return sb.toString();
    }
}
