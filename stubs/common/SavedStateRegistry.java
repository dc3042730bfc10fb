// Stand-in for androidx.savedstate.SavedStateRegistry (Android, Bundle-based): providers write into the saved Bundle, restored state is handed out once per key.
package common;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateRegistry {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public interface SavedStateProvider {
        Bundle saveState();
    }

    private final Map<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;
    /**
     * A plain public field in this stub, so callers can set it; the library's registry exposes
     * isRestored only as a read-only property.
     */
    public boolean isRestored;

    public void registerSavedStateProvider(String key, SavedStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        providers.remove(key);
    }

    public SavedStateProvider getSavedStateProvider(String key) {
        return providers.get(key);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restored == null) {
            return null;
        }
        Bundle result = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return result;
    }

    /**
     * Restoring a second time in this stub just replaces whatever restored state is left, while
     * the library's registry throws an IllegalStateException when it is restored twice.
     */
    public void performRestore(Bundle savedState) {
        Bundle own = savedState == null ? null : savedState.getBundle(KEY);
        restored = own == null ? null : new Bundle(own);
        isRestored = true;
    }

    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restored != null) {
            components.putAll(restored);
        }
        for (Map.Entry<String, SavedStateProvider> e : providers.entrySet()) {
            components.putBundle(e.getKey(), e.getValue().saveState());
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(KEY, components);
        }
    }

    // Stand-in for androidx.savedstate.SavedStateRegistryController: the owner's handle on its registry.
    public static final class Controller {
        public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();

        public void performRestore(Bundle savedState) {
            savedStateRegistry.performRestore(savedState);
        }

        public void performSave(Bundle outBundle) {
            savedStateRegistry.performSave(outBundle);
        }

        public void saveState(Bundle outBundle) {
            performSave(outBundle);
        }
    }

    // Stand-in for androidx.savedstate.SavedStateRegistryOwner.
    public interface Owner extends V1.e_2 {
        SavedStateRegistry getSavedStateRegistry();
    }
}
