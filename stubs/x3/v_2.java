// Stands in for the shortened holder of kotlin's empty Set object; the value is the real one.
package x3;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class v_2 {
    public static final Set a = SetsKt.emptySet();

    private v_2() {
    }
}
