// Stands in for kotlin.ranges.RangesKt (coerceAtMost) and Compose's rememberSaveable under the made-up name jobgraph.SharedUtils; hands on to the real ones.
package jobgraph;

import kotlin.ranges.RangesKt;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static float coerceAtMost(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    /** Compose's rememberSaveable(inputs, saver, key, init) under this name too; see i2.t_2.f0. */
    public static Object rememberSaved(Object[] inputs, Object saver, String key, Object init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return i2.t_2.f0(inputs, saver, key, (kotlin.jvm.functions.Function0) init, composer, changed, defaults);
    }
}
