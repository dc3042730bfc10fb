// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** drop(n), count first as the callers give it */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
