package widget;

import kotlin.ranges.RangesKt;

/** Size steps of the market row widgets. */
public final class LayoutSizes {
    private LayoutSizes() {
    }

    /** A row weight is capped at Float.MAX_VALUE, as the weight modifier requires. */
    public static float coerceAtMost(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** A market row's status badge: the label in textColor on its badge colour (colour only matters when drawn). */
    public static void labelText(String label, long color, long textColor, androidx.compose.runtime.Composer composer, int changed) {
        P.p1_2.b(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, theme.AppTextStyles.labelText, composer, 0, 0, 65530);
    }
}
