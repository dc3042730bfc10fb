// Stands in for kotlin.text.StringsKt (the merged string helpers) under its shortened name; each member hands on to
// the real one, with the defaults the shrunk call sites left out filled in.
package S3;

import java.util.List;
import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(char) */
    public static boolean q0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** indexOf(char, startIndex, ignoreCase) */
    public static int w0(CharSequence text, char c, int startIndex, boolean ignoreCase, int defaultsMask) {
        return StringsKt.indexOf(text, c, (defaultsMask & 2) != 0 ? 0 : startIndex, (defaultsMask & 4) == 0 && ignoreCase);
    }

    /** isBlank */
    public static boolean z0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** lastIndexOf(char) from the end */
    public static int B0(CharSequence text, char c, int startIndex, int defaultsMask) {
        return StringsKt.lastIndexOf(text, c, (defaultsMask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    /** lastIndexOf(string) from the end */
    public static int C0(CharSequence text, int defaultsMask, String other) {
        // defaultsMask is ignored here, so the search always starts at the last index and is
        // case-sensitive, which are the library's defaults.
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    /** padEnd with '0' */
    public static String D0(int length, String text) {
        // Pads with '0', where the library's padEnd pads with a space unless another char is
        // given.
        return StringsKt.padEnd(text, length, '0');
    }

    /** padStart with '0' */
    public static String E0(int length, String text) {
        // Pads with '0', where the library's padStart pads with a space unless another char is
        // given.
        return StringsKt.padStart(text, length, '0');
    }

    /** removePrefix */
    public static String G0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** removeSuffix */
    public static String H0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** the limit check split makes */
    public static void I0(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    /** split(String delimiters) */
    public static List K0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split(char delimiters) */
    public static List L0(CharSequence text, char[] delimiters, int limit, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, (defaultsMask & 4) != 0 ? 0 : limit);
    }

    /** substringAfter(char, missing) */
    public static String M0(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfter(string, missing) */
    public static String N0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringAfterLast(char, missing) */
    public static String O0(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** substringBefore(char) */
    public static String P0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** take(n) */
    public static String Q0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** takeLast(n) */
    public static String R0(int n, String text) {
        return StringsKt.takeLast(text, n);
    }

    /** trim */
    public static CharSequence T0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** trimEnd(chars) */
    public static String U0(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    /** trimStart(chars) */
    public static String W0(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
