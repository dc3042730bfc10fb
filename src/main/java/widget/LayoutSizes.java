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
}
