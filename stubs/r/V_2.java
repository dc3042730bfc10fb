// Stands in for androidx.collection.SparseArrayCompat under its short name: int keys in order, c the values (t_2.c where one was
// removed), a set while removed slots wait to be compacted; f() the size, g(i) the value at index i.
package r;

public class V_2 {
    public boolean a;
    public int[] b = new int[0];
    public Object[] c = new Object[0];
    public int d;

    /** put(key, value): replaces the key's value or inserts it in key order. */
    public void h(int key, Object value) {
        compact();
        int i = java.util.Arrays.binarySearch(b, 0, d, key);
        if (i >= 0) {
            c[i] = value;
            return;
        }
        i = ~i;
        if (d == b.length) {
            int capacity = Math.max(4, d * 2);
            b = java.util.Arrays.copyOf(b, capacity);
            c = java.util.Arrays.copyOf(c, capacity);
        }
        System.arraycopy(b, i, b, i + 1, d - i);
        System.arraycopy(c, i, c, i + 1, d - i);
        b[i] = key;
        c[i] = value;
        d++;
    }

    public int f() {
        compact();
        return d;
    }

    public Object g(int index) {
        compact();
        return c[index];
    }

    private void compact() {
        if (!a) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < d; i++) {
            if (c[i] != t_2.c) {
                b[kept] = b[i];
                c[kept] = c[i];
                kept++;
            }
        }
        for (int i = kept; i < d; i++) {
            c[i] = null;
        }
        d = kept;
        a = false;
    }
}
