// Stands in for kotlin.collections.CollectionsKt (the merged iterable helpers) under its shortened name; each member
// hands on to the real one, with the defaults the shrunk call sites left out filled in.
package x3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Static helpers that each hand on to the matching CollectionsKt function of the Kotlin standard
 * library, so results, exceptions and empty or null-element behaviour are the library's own. In
 * k0, each argument whose mask bit is set is replaced by the library's default value.
 */
public final class l_2 {
    private l_2() {
    }

    /** asSequence */
    public static Sequence a0(Iterable items) {
        return CollectionsKt.asSequence(items);
    }

    /** contains */
    public static boolean c0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    /** distinct */
    public static List d0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** first */
    public static Object e0(List items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull */
    public static Object f0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** indexOf */
    public static int h0(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }

    /** joinToString; mask bits 1, 2, 4, 32 mark separator, prefix, postfix and transform as left out */
    public static String k0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaultsMask) {
        return CollectionsKt.joinToString(items, (defaultsMask & 1) != 0 ? ", " : separator,
                (defaultsMask & 2) != 0 ? "" : prefix, (defaultsMask & 4) != 0 ? "" : postfix, -1, "...",
                (defaultsMask & 32) != 0 ? null : transform);
    }

    /** maxOrNull */
    public static Comparable n0(Iterable items) {
        return CollectionsKt.maxOrNull((Iterable<Comparable>) items);
    }

    /** plus(element) */
    public static ArrayList o0(Object element, Collection items) {
        return (ArrayList) CollectionsKt.plus(items, element);
    }

    /** plus(elements) */
    public static ArrayList p0(Collection items, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(items, elements);
    }

    /** single */
    public static Object r0(List items) {
        return CollectionsKt.single(items);
    }

    /** singleOrNull */
    public static Object s0(List items) {
        return CollectionsKt.singleOrNull(items);
    }

    /** sorted */
    public static List t0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    /** sortedWith */
    public static List u0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take */
    public static List v0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** toIntArray */
    public static int[] y0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toList */
    public static List z0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList */
    public static ArrayList A0(Collection items) {
        return (ArrayList) CollectionsKt.toMutableList(items);
    }

    /** toSet */
    public static Set D0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
