// Stands in for androidx.core's API 34 Bundle helper under its short name: c(bundle, key, class) the typed parcelable list.
package c;

import android.os.Bundle;
import java.util.ArrayList;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList c(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelableArrayList(key, clazz);
    }
}
