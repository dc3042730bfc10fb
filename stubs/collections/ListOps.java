// Stands in for kotlin.collections.CollectionsKt under a made-up name; hands on to the real one.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListOps {
    private ListOps() {
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}
