// Stands in for kotlin.text.StringsKt (the JVM string helpers and number parsing) under its shortened name; each
// member hands on to the real one.
package S3;

import kotlin.text.StringsKt;

public final class v_2 {
    private v_2() {
    }

    /** encodeToByteArray */
    public static byte[] d0(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** endsWith */
    public static boolean e0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** equals(other, ignoreCase) */
    public static boolean f0(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** replace(char, char) */
    public static String j0(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** replace(string, string) */
    public static String k0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean m0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull */
    public static Integer n0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** toLongOrNull */
    public static Long o0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
