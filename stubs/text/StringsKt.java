// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package text;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
