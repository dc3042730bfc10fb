// Stands in for kotlin.collections.ArraysKt under a made-up name; hands on to the real one.
package app.share;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** joinToString(separator = "", transform): the bytes' texts back to back */
    public static String joinToString(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
