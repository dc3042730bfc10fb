/*
 * Carries every input that HazeActionHandler branch 0 passes to j_2.b when it builds a render
 * effect. Field by field equality and hashing make two parameter sets with the same values
 * interchangeable. A progressive slot has no field: equals compares null with null, and toString
 * prints it as null.
 */
package haze;

import b1.f_2;
import K3.k_2;
import s0.E_2;

import java.util.List;

public final class RenderEffectParams {
    public final float blurRadius;
    public final float noiseFactor;
    public final float scale;
    /**
     * Packed into one long and compared with l0.e_2.a.
     */
    public final long contentSize;
    /**
     * Packs two floats in one long, which is what lets HazeNodeDrawer2 negate an offset by
     * flipping sign bits; compared with l0.b_2.b.
     */
    public final long contentOffset;
    /**
     * Compared with List.equals, so order matters and each pair of tints is compared with
     * HazeTint.equals.
     */
    public final List tints;
    /**
     * HazeActionHandler always passes 1.0f here.
     */
    public final float tintAlphaModulate;
    public final m0.p_2 mask;
    /**
     * HazeActionHandler passes 3 or 0 and compares it through androidcanvas.J_2.s.
     */
    public final int blurTileMode;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderEffectParams)) {
            return false;
        }
        RenderEffectParams renderEffectParams = (RenderEffectParams) obj;
        if (!f_2.a(this.blurRadius, renderEffectParams.blurRadius)) {
            return false;
        }
        // Float.compare keeps NaN equal to NaN, so equals stays reflexive even for NaN values.
        if (Float.compare(this.noiseFactor, renderEffectParams.noiseFactor) != 0) {
            return false;
        }
        if (Float.compare(this.scale, renderEffectParams.scale) != 0) {
            return false;
        }
        if (!l0.e_2.a(this.contentSize, renderEffectParams.contentSize)) {
            return false;
        }
        if (!l0.b_2.b(this.contentOffset, renderEffectParams.contentOffset)) {
            return false;
        }
        if (!this.tints.equals(renderEffectParams.tints)) {
            return false;
        }
        if (Float.compare(this.tintAlphaModulate, renderEffectParams.tintAlphaModulate) != 0) {
            return false;
        }
        if (!k_2.a(this.mask, renderEffectParams.mask)) {
            return false;
        }
        if (!k_2.a(null, null)) {
            return false;
        }
        return androidcanvas.J_2.s(this.blurTileMode, renderEffectParams.blurTileMode);
    }

    public int hashCode() {
        // Folds each field in equals order with multiplier 31, starting from the radius hash times
        // 31.
        int hashCode = Float.hashCode(this.blurRadius) * 31;
        int withNoise = E_2.a(this.noiseFactor, hashCode, 31);
        int withOffset = E_2.c(E_2.c(E_2.a(this.scale, withNoise, 31), 31, this.contentSize), 31, this.contentOffset);
        int withTints = E_2.e(this.tints, withOffset, 31);
        int withAlpha = E_2.a(this.tintAlphaModulate, withTints, 31);
        m0.p_2 mask = this.mask;
        // The always-null progressive value contributes 0.
        int withMask = (withAlpha + (mask == null ? 0 : mask.hashCode())) * 961;
        return Integer.hashCode(this.blurTileMode) + withMask;
    }

    public String toString() {
        String radius = f_2.b(this.blurRadius);
        String size = l0.e_2.g(this.contentSize);
        String offset = l0.b_2.g(this.contentOffset);
        String tileMode = androidcanvas.J_2.L(this.blurTileMode);
        StringBuilder sb = new StringBuilder("RenderEffectParams(blurRadius=");
        sb.append(radius);
        sb.append(", noiseFactor=");
        sb.append(this.noiseFactor);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", contentSize=");
        sb.append(size);
        sb.append(", contentOffset=");
        sb.append(offset);
        sb.append(", tints=");
        sb.append(this.tints);
        sb.append(", tintAlphaModulate=");
        sb.append(this.tintAlphaModulate);
        sb.append(", mask=");
        sb.append(this.mask);
        // The progressive slot has no field, so it is written out as the literal null.
        sb.append(", progressive=null, blurTileMode=");
        sb.append(tileMode);
        sb.append(")");
        return sb.toString();
    }

    public RenderEffectParams(float blurRadius, float noiseFactor, float scale, long contentSize, long contentOffset, List tints, float tintAlphaModulate, m0.p_2 mask, int blurTileMode) {
        this.blurRadius = blurRadius;
        this.noiseFactor = noiseFactor;
        this.scale = scale;
        this.contentSize = contentSize;
        this.contentOffset = contentOffset;
        this.tints = tints;
        this.tintAlphaModulate = tintAlphaModulate;
        this.mask = mask;
        this.blurTileMode = blurTileMode;
    }
}
