// Stands in for kotlin.collections.ArraysKt under a made-up name; hands on to the real one.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** fill the whole array */
    public static void fill(Object[] array, Object element) {
        ArraysKt.fill(array, element, 0, array.length);
    }
}
