// Stand-in for androidx.savedstate's read helpers (a.a_2): a saved bundle and a saved bundle list read by key; O is Compose's Modifier.alpha under the same short name.
package a;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Compose's Modifier.alpha under this short name too; drawing does nothing here (see draw.DrawModifiers). */
    public static f0.r_2 O(Object modifier, float alpha) {
        return draw.DrawModifiers.alpha(modifier, alpha);
    }

    /** The bundle saved under key; fails like the library when it is missing. */
    public static Bundle e0(String key, Bundle source) {
        Bundle value = source.getBundle(key);
        if (value == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        return value;
    }

    /** The bundle list saved under key; fails like the library when it is missing. */
    public static List<Bundle> f0(String key, Bundle source) {
        ArrayList<Parcelable> values = source.getParcelableArrayList(key);
        if (values == null) {
            throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'.");
        }
        List<Bundle> result = new ArrayList<>(values.size());
        for (Parcelable value : values) {
            result.add((Bundle) value);
        }
        return result;
    }
}
