// Stands in for a merged class of library helpers under its short name (n0: WorkManager's default constraints; F, G: kotlin.ranges coerceIn; z: coerceAtLeast; L: Compose's drawLayer, which draws nothing here).
package i2;

import workimpl.WorkDefaults;

public final class t_2 {
    private t_2() {
    }

    /** coerceAtMost: value, or max when value is larger. */
    public static float B(float value, float max) {
        return Math.min(value, max);
    }

    public static h2.d_2 n0() {
        return new h2.d_2(WorkDefaults.defaultConstraints());
    }

    /** coerceIn for ints */
    public static int F(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for longs */
    public static long G(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast for longs */
    public static long z(long value, long min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** drawLayer: the layer is recorded nowhere, since nothing is drawn. */
    public static void L(o0.d_2 drawScope, p0.b_2 layer) {
    }
}
