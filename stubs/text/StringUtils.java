// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package text;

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

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** padStart with '0', length first as the callers give it */
    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** takeLast, count first as the callers give it */
    public static String takeLast(int count, String text) {
        return StringsKt.takeLast(text, count);
    }
}
