// Stands in for kotlin.collections.MapsKt under its shortened name; each member hands on to the real one.
package x3;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class y {
    private y() {
    }

    /** linkedMapOf */
    public static LinkedHashMap c0(Pair... pairs) {
        return MapsKt.linkedMapOf(pairs);
    }

    /** mapCapacity */
    public static int d0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf */
    public static Map f0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMap */
    public static Map j0(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
