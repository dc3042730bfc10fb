// Stands in for the shortened holder of kotlin's empty List object; the value is the real one.
package x3;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class t_2 {
    public static final List a = CollectionsKt.emptyList();

    private t_2() {
    }
}
