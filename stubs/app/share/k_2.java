// Stands in for kotlin.collections.ArraysKt under its shortened name; hands on to the real one.
package app.share;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** joinToString(separator = "", transform): the bytes' texts back to back */
    public static String d0(byte[] bytes, Function1<Byte, CharSequence> transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }
}
