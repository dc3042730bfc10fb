// Stands in for kotlin.collections.CollectionsKt (collectionSizeOrDefault) under its shortened name.
package x3;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static int U(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
