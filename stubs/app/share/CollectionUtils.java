// Stands in for kotlin.collections.CollectionsKt under a made-up name; each member hands on to the real one.
package app.share;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * plus: two collections joined, or one element added to a collection; the callers give the element
     * first, and it ends up last.
     */
    public static List plus(Object first, Object second) {
        if (first instanceof Iterable && second instanceof Iterable) {
            return CollectionsKt.plus((Iterable) first, (Iterable) second);
        }
        if (second instanceof Collection) {
            return CollectionsKt.plus((Collection) second, first);
        }
        return CollectionsKt.plus((Collection) first, second);
    }

    /** joinToString; mask bits 1, 2, 4 and 32 mark separator, prefix, postfix and transform as left out */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, (defaultsMask & 1) != 0 || separator == null ? ", " : separator,
                (defaultsMask & 2) != 0 || prefix == null ? "" : prefix, (defaultsMask & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (defaultsMask & 32) != 0 ? null : transform);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaultsMask) {
        return joinToString(items, separator, prefix, postfix, transform, defaultsMask);
    }

    /** getOrNull */
    public static Object elementOrNull(List list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** first */
    public static Object firstOf(Iterable items) {
        return CollectionsKt.first(items);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** toSet: the callers compare two collections regardless of order */
    public static Set normalize(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** asSequence */
    public static Sequence toSequence(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    public static List distinct(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** take */
    public static List v0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List take(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** max of comparable elements; throws on an empty collection */
    public static Object maxOf(Iterable items) {
        return Collections.max((Collection) CollectionsKt.toList(items));
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
