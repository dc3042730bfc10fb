// Stands in for kotlin.text.Charsets under the name S3.Charsets; the value is the real one.
package S3;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
