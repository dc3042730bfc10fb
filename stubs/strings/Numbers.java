// Stands in for kotlin.text.StringsKt's number parsing under a made-up name; hands on to the real one.
package strings;

import java.math.BigInteger;

public final class Numbers {
    private Numbers() {
    }

    public static BigInteger toBigIntegerOrNull(String text) {
        return kotlin.text.StringsKt.toBigIntegerOrNull(text);
    }
}
