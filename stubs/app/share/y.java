// Stands in for kotlin.collections.MapsKt under its shortened name; hands on to the real one.
package app.share;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class y {
    private y() {
    }

    /** toMap(pairs) */
    public static Map j0(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
