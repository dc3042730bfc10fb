// Stands in for androidx.collection.MutableLongList under the callers' name: content holds the values, the first size of them in use.
package collection;

public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        this.content = new long[initialCapacity];
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }
}
