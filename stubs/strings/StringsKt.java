// Stands in for kotlin.text.StringsKt under a made-up name; hands on to the real one.
package strings;

public final class StringsKt {
    private StringsKt() {
    }

    /** replace every occurrence */
    public static String replace(String text, String oldValue, String newValue) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, false);
    }
}
