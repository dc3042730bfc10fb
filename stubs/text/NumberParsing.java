// Stands in for kotlin.text.StringsKt's number parsing under a made-up name; hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
