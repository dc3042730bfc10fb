// Stands in for kotlin.collections.ArraysKt under its shortened name; each member hands on to the real one.
package x3;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class k_2 {
    private k_2() {
    }

    /** contains(char) */
    public static boolean I(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    /** copyInto; mask bits 4 and 8 mark startIndex and endIndex as left out */
    public static byte[] R(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex,
            int defaultsMask) {
        return ArraysKt.copyInto(source, destination, destinationOffset, (defaultsMask & 4) != 0 ? 0 : startIndex,
                (defaultsMask & 8) != 0 ? source.length : endIndex);
    }

    /** copyOfRange */
    public static byte[] T(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** filterNotNull */
    public static List Z(Object[] items) {
        return ArraysKt.filterNotNull(items);
    }

    /** joinToString with no separator */
    public static String d0(byte[] bytes, Function1 transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", transform);
    }

    /** plus */
    public static byte[] e0(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** plus */
    public static int[] f0(int[] first, int[] second) {
        return ArraysKt.plus(first, second);
    }
}
