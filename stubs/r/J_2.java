// Stand-in for androidx.collection.MutableScatterMap under its short name (r.J_2): j(key) removes and returns, a() clears.
package r;

import java.util.HashMap;

public class J_2<K, V> extends HashMap<K, V> {
    public J_2() {
    }

    /** remove(key): the value that was there, or null. */
    public V j(Object key) {
        return remove(key);
    }

    /** clear(). */
    public void a() {
        clear();
    }
}
