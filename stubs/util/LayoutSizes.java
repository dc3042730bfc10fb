// Stands in for kotlin.ranges.RangesKt under a made-up name; hands on to the real one.
package util;

import kotlin.ranges.RangesKt;

public final class LayoutSizes {
    private LayoutSizes() {
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
