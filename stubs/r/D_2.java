// Stand-in for androidx.collection.MutableObjectFloatMap under its short name (r.D_2): keys with float values; c(key) finds a key's index into the values array c, e(key, value) sets.
package r;

import java.util.ArrayList;
import java.util.Arrays;

public class D_2 {
    private final ArrayList<Object> keys = new ArrayList<>();
    /** The values, by the index c(key) gives. */
    public float[] c = new float[8];

    public D_2() {
    }

    public D_2(int initialCapacity) {
        c = new float[Math.max(initialCapacity, 1)];
    }

    /** The index of key, or a negative value when the map has no such key. */
    public int c(Object key) {
        return keys.indexOf(key);
    }

    public void e(Object key, float value) {
        int index = keys.indexOf(key);
        if (index < 0) {
            keys.add(key);
            index = keys.size() - 1;
            if (index >= c.length) {
                c = Arrays.copyOf(c, c.length * 2);
            }
        }
        c[index] = value;
    }

    public int size() {
        return keys.size();
    }
}
