// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** padStart with '0', length first as the callers give it */
    public static String E0(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** trimEnd(chars) */
    public static String U0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
