/*
 * Holds a colour, a progress fraction, a badge flag, an angle and a dimmed flag. When invoked with
 * a draw scope, it makes up to three o0.d_2.i calls that share one stroke width, one packed size
 * and one packed top-left offset. The first call always runs. The second runs only when showBadge
 * is true and dimmed is false. The third runs only when progress is above zero.
 */
package app.wallet.ui3;

import theme.Dimens;

public final class ProgressArcDrawer implements kotlin.jvm.functions.Function1 {
    public final long color;
    public final float progress;
    public final boolean showBadge;
    public final float angle;
    public final boolean dimmed;

    public ProgressArcDrawer(long color, boolean showBadge, boolean dimmed, float angle, float progress) {
        this.color = color;
        this.showBadge = showBadge;
        this.dimmed = dimmed;
        this.angle = angle;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object obj) {
        o0.d_2 drawScope = (o0.d_2) obj;
        K3.k_2.e(drawScope, "$this$Canvas");
        float strokeWidth = drawScope.B(Dimens.arcStroke);
        float halfStroke = strokeWidth / 2;
        // Width and height shrink by the full stroke width while the offset is half of it, so a
        // 100-wide area with stroke 8 gives size 92 at offset 4.
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - strokeWidth;
        float height = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - strokeWidth;
        // Two floats packed into one long, first value in the high 32 bits
        long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        long topLeft = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 4294967295L;
        long arcColor = this.color;
        long trackColor = m0.t_2.b(0.16f, arcColor);
        o0.h_2 stroke = new o0.h_2(strokeWidth, 0.0f, 1, 0, null, 26);
        o0.d_2.i(drawScope, trackColor, -90.0f, 360.0f, topLeft, size, 0.0f, stroke, 832);
        if (this.showBadge && !this.dimmed) {
            long badgeColor = m0.t_2.b(0.45f, arcColor);
            o0.h_2 stroke2 = new o0.h_2(strokeWidth, 0.0f, 1, 0, null, 26);
            o0.d_2.i(drawScope, badgeColor, this.angle - 90.0f, 26.0f, topLeft, size, 0.0f, stroke2, 832);
        }
        float progress = this.progress;
        if (progress > 0.0f) {
            o0.h_2 stroke3 = new o0.h_2(strokeWidth, 0.0f, 1, 0, null, 26);
            // The progress fraction is scaled by 360, so 0.25 passes 90 and 1.0 passes the full
            // 360 used by the first call.
            o0.d_2.i(drawScope, arcColor, -90.0f, progress * 360.0f, topLeft, size, 0.0f, stroke3, 832);
        }
        return w3.z_2.a;
    }
}
