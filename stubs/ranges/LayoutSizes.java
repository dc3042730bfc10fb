// Stands in for kotlin.ranges.RangesKt under a made-up name; each member hands on to the real one.
package ranges;

import kotlin.ranges.RangesKt;

public final class LayoutSizes {
    private LayoutSizes() {
    }

    /** coerceAtLeast */
    public static long atLeast(long value, long minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    /** coerceAtMost, under its shortened name */
    public static float B(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
