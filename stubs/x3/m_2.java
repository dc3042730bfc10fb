// Stands in for kotlin.collections.CollectionsKt (list builders and index checks) under its shortened name; each
// member hands on to the real one.
package x3;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    /** lastIndex */
    public static int O(List items) {
        return CollectionsKt.getLastIndex(items);
    }

    /** listOf(vararg) */
    public static List P(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull(element) */
    public static List Q(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** mutableListOf(vararg) */
    public static ArrayList R(Object... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** throwCountOverflow */
    public static void S() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void T() {
        CollectionsKt.throwIndexOverflow();
    }
}
