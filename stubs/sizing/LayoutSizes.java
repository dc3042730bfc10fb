// Stands in for kotlin.ranges.RangesKt under a made-up name; hands on to the real one.
package sizing;

import kotlin.ranges.RangesKt;

public final class LayoutSizes {
    private LayoutSizes() {
    }

    /** coerceAtMost */
    public static float clampMax(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }
}
