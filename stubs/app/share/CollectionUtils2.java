// Stands in for kotlin.collections.CollectionsKt (list builders and index helpers) under a made-up name; each member hands on to the real one.
package app.share;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf */
    public static List asList(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static IntRange getIndices(Collection collection) {
        return CollectionsKt.getIndices(collection);
    }
}
