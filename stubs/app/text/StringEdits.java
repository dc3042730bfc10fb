// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package app.text;

import kotlin.text.StringsKt;

public final class StringEdits {
    private StringEdits() {
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
