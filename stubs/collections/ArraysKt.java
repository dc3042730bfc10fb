// Stands in for kotlin.collections.ArraysKt under a made-up name; hands on to the real one.
package collections;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
