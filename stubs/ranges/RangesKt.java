// Stands in for kotlin.ranges.RangesKt under a made-up name; hands on to the real one.
package ranges;

public final class RangesKt {
    private RangesKt() {
    }

    public static long coerceAtLeast(long value, long minimum) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimum);
    }
}
