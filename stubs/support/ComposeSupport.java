// Stands in for kotlin.ranges.RangesKt (coerceAtMost) and Compose's rememberSaveable under the made-up name support.ComposeSupport; hands on to the real ones.
package support;

import kotlin.ranges.RangesKt;

public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static float coerceAtMost(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** Compose's rememberSaveable(inputs, saver, key, init) under this name too; see i2.t_2.f0. */
    public static Object rememberSaveable(Object[] inputs, Object saver, String key, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return i2.t_2.f0(inputs, saver, key, init, composer, changed, defaults);
    }
}
