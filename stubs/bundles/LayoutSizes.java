// Stand-in for androidx.savedstate's Bundle writers (SavedStateWriter putSavedState/putStringList/putString) under the name the navigation save code uses.
package bundles;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class LayoutSizes {
    private LayoutSizes() {
    }

    public static void putBundle(Bundle bundle, String key, Bundle value) {
        bundle.putBundle(key, value);
    }

    public static void putStringList(Bundle bundle, String key, List<String> values) {
        bundle.putStringArrayList(key, values instanceof ArrayList ? (ArrayList<String>) values : new ArrayList<>(values));
    }

    /** Note the order the callers use: key, value, then the bundle written to. */
    public static void putStringValue(String key, String value, Bundle bundle) {
        bundle.putString(key, value);
    }
}
