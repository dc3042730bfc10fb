// Stands in for kotlin.collections.ArraysKt (byte and long array helpers) under a made-up name; each member hands on to the real one.
package app.share;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    /** plus */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static Object[] copyOfObjectRange(Object[] array, int fromIndex, int toIndex) {
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex), arguments in the callers' order */
    public static long[] copyRange(int destinationOffset, long[] source, int startIndex, long[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex), arguments in the callers' order */
    public static byte[] copyBytes(int destinationOffset, byte[] source, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /** copyInto; mask bits 2, 4 and 8 mark offset, start and end as left out */
    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex,
            int defaultsMask) {
        return ArraysKt.copyInto(source, destination, (defaultsMask & 2) != 0 ? 0 : destinationOffset,
                (defaultsMask & 4) != 0 ? 0 : startIndex, (defaultsMask & 8) != 0 ? source.length : endIndex);
    }

    /** fill with zero */
    public static void wipe(byte[] array) {
        Arrays.fill(array, (byte) 0);
    }
}
