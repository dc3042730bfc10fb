// Stands in for kotlin.text.CharsKt under a made-up name; hands on to the real one.
package app.text;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
