// Stands in for kotlin.text.StringsKt under a made-up name; hands on to the real one.
package strings;

public final class Strings {
    private Strings() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
