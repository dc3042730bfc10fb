// Stands in for kotlin.text.Charsets under a made-up name; a and b are its shortened names for UTF-8, the one the callers encode with.
package app.text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = UTF_8;
    public static final Charset b = UTF_8;

    private Charsets() {
    }
}
