// Stands in for kotlin.ranges.RangesKt (coerceAtMost) under the made-up name jobgraph.SharedUtils; hands on to the real one.
package jobgraph;

import kotlin.ranges.RangesKt;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static float coerceAtMost(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
