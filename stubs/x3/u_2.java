// Stands in for the shortened holder of kotlin's empty Map object; the value is the real one.
package x3;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class u_2 {
    public static final Map a = MapsKt.emptyMap();

    private u_2() {
    }
}
