// Stands in for kotlin.text.StringsKt (number parsing) under its shortened name; hands on to the real one.
package S3;

import java.math.BigInteger;
import kotlin.text.StringsKt;

public final class u_2 {
    private u_2() {
    }

    /** toBigIntegerOrNull */
    public static BigInteger b0(String text) {
        return StringsKt.toBigIntegerOrNull(text);
    }
}
