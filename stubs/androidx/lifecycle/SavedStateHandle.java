// Stand-in for androidx.lifecycle.SavedStateHandle: keyed values a view model keeps, seeded from the destination's arguments.
package androidx.lifecycle;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> regular = new LinkedHashMap<>();

    public SavedStateHandle() {
    }

    public static SavedStateHandle fromBundle(Bundle bundle) {
        SavedStateHandle handle = new SavedStateHandle();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                handle.regular.put(key, bundle.get(key));
            }
        }
        return handle;
    }

    public boolean contains(String key) {
        return regular.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) regular.get(key);
    }

    /**
     * Any value type is stored, unlike the library, which throws IllegalArgumentException for
     * types a Bundle cannot hold.
     */
    public <T> void set(String key, T value) {
        regular.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(String key) {
        return (T) regular.remove(key);
    }

    public Set<String> keys() {
        return regular.keySet();
    }
}
