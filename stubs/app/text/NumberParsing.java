// Stands in for kotlin.text.StringsKt's number parsing under a made-up name; each member hands on to the real one.
package app.text;

import java.math.BigInteger;
import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    /** toBigIntegerOrNull(radix), radix first as the callers give it */
    public static BigInteger toBigIntegerOrNull(int radix, String text) {
        return StringsKt.toBigIntegerOrNull(text, radix);
    }

    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
