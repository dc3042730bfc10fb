// Stands in for kotlin.text.Charsets under its shortened name; the value is the real one.
package S3;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;

    private a_2() {
    }
}
