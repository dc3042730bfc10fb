// Stands in for kotlin.text.StringsKt (its JVM part) under a made-up name; each member hands on to the real one.
package text;

import kotlin.text.StringsKt;

public final class StringsJvm {
    private StringsJvm() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
