// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap (final in the runtime) under the names the files use.
package snapshots;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** A state map: every call is handed on to a real SnapshotStateMap, so reads are observed and writes recompose. */
public class StateMap<K, V> implements Map<K, V> {
    public final SnapshotStateMap<K, V> real = new SnapshotStateMap<>();

    @Override public int size() { return real.size(); }
    @Override public boolean isEmpty() { return real.isEmpty(); }
    @Override public boolean containsKey(Object key) { return real.containsKey(key); }
    @Override public boolean containsValue(Object value) { return real.containsValue(value); }
    @Override public V get(Object key) { return real.get(key); }
    @Override public V put(K key, V value) { return real.put(key, value); }
    @Override public V remove(Object key) { return real.remove(key); }
    @Override public void putAll(Map<? extends K, ? extends V> m) { real.putAll(m); }
    @Override public void clear() { real.clear(); }
    @Override public Set<K> keySet() { return real.keySet(); }
    @Override public Collection<V> values() { return real.values(); }
    @Override public Set<Map.Entry<K, V>> entrySet() { return real.entrySet(); }
    @Override public boolean equals(Object o) { return o == this; }
    @Override public int hashCode() { return System.identityHashCode(this); }
    @Override public String toString() { return real.toString(); }
}
