// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): holds closeables and is cleared once by its store.
package androidx.lifecycle;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
    // Keyed closeables, e.g. the viewModelScope; closed when the view model is cleared.
    private final Map<String, Object> tags = new LinkedHashMap<>();
    private volatile boolean cleared;

    public ViewModel() {
    }

    protected void onCleared() {
    }

    public final void clear() {
        cleared = true;
        synchronized (tags) {
            for (Object value : tags.values()) {
                if (value instanceof AutoCloseable) {
                    try {
                        ((AutoCloseable) value).close();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            tags.clear();
        }
        onCleared();
    }

    // Returns the value already stored under key, or stores and returns value.
    @SuppressWarnings("unchecked")
    public final <T> T getOrPutCloseable(String key, T value) {
        synchronized (tags) {
            Object old = tags.get(key);
            if (old != null) {
                return (T) old;
            }
            tags.put(key, value);
        }
        if (cleared && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (Exception ignored) {
            }
        }
        return value;
    }
}
