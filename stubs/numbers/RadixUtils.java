// Stands in for kotlin.text.CharsKt's radix check under a made-up name; hands on to the real one.
package numbers;

import kotlin.text.CharsKt;

public final class RadixUtils {
    private RadixUtils() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
