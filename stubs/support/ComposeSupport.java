// Stands in for kotlin.ranges.RangesKt (coerceAtMost) under the made-up name support.ComposeSupport; hands on to the real one.
package support;

import kotlin.ranges.RangesKt;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static float coerceAtMost(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
