// Stands in for kotlin.text.StringsKt under a made-up name; each member hands on to the real one.
package app.strings;

import kotlin.text.StringsKt;

public final class StringParsing {
    private StringParsing() {
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
