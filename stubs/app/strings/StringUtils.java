// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package app.strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** drop(n), count first as the callers give it */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** take(n), count first as the callers give it */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** padStart with '0', length first as the callers give it */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** the split limit check */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
