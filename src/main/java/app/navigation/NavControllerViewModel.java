/*
 * Keeps ViewModelStores under String keys and clears every one of them when this view model itself
 * is cleared. toString lists the keys in insertion order.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Holds {@link ViewModelStore}s by key and clears them all when this view model is cleared.
 */
public final class NavControllerViewModel extends ViewModel {

    /**
     * Values must be ViewModelStores and keys Strings, or the casts in onCleared and toString
     * fail.
     */
    public final LinkedHashMap stores = new LinkedHashMap();

    @Override
    protected final void onCleared() {
        Iterator storeIterator = stores.values().iterator();

        while (storeIterator.hasNext()) {
            ViewModelStore element = (ViewModelStore)storeIterator.next();
            // Each store is cleared before the map is emptied so the view models inside get
            // onCleared.
            element.clear();

        }
        stores.clear();
    }

    @Override
    public final String toString() {
        // With keys "a" and "b" the result looks like NavControllerViewModel{1b2c3d}
        // ViewModelStores (a, b).
        StringBuilder builder = new StringBuilder("NavControllerViewModel{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("} ViewModelStores (");
        Iterator keyIterator = stores.keySet().iterator();

        while (keyIterator.hasNext()) {
            builder.append((String)keyIterator.next());

            if (keyIterator.hasNext()) {
                builder.append(", ");
            }
        }

        builder.append(')');
        String result = builder.toString();
        return result;
    }
}
