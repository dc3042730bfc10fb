/*
 * String key-value store kept in a ConcurrentHashMap. put, get and remove2 take String keys, and
 * getAll2 returns a HashMap copy that callers can change without touching the store. lookup reads
 * the same map in a second shape: keyed by SerialDescriptor, with an inner map as the value.
 */
package app.upload2;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * In-memory [KeyValueStore] backed by a [ConcurrentHashMap].
 */
public final class StringMapStore implements KeyValueStore {
    public final ConcurrentHashMap entries;

    public StringMapStore(int kind) {
        // kind 1 starts with an empty map of initial capacity 16; every other kind copies the
        // contents of a helper map instead.
        switch (kind) {
            case 1:
                this.entries = new ConcurrentHashMap<>(16);
                return;
            default:
                {
                    java.util.Map empty = x3.u_2.a;
                    this.entries = new ConcurrentHashMap<>(empty);
                    return;
                }
        }
    }

    public Object lookup(SerialDescriptor descriptor, kotlinx.serialization.json.internal.DescriptorSchemaCache.Key key) {
        K3.k_2.e(descriptor, "descriptor");
        Map typeMap = (Map) entries.get(descriptor);
        Object result;
        if (typeMap != null) {
            result = typeMap.get(key);
        } else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        return null;
    }

    @Override
    public Map getAll2() {
        return new HashMap<>(entries);
    }

    @Override
    public void put(String key, String value) {
        K3.k_2.e(key, "key");
        // ConcurrentHashMap rejects null values, so put with a null value throws
        // NullPointerException.
        entries.put(key, value);
    }

    @Override
    public void remove2(String key) {
        K3.k_2.e(key, "key");
        entries.remove(key);
    }

    @Override
    public String get(String key) {
        K3.k_2.e(key, "key");
        return (String) entries.get(key);
    }
}
