// Stands in for androidx.compose.runtime.saveable.SaveableStateRegistry under its short name.
package c0;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.List;
import java.util.Map;

public interface i_2 extends SaveableStateRegistry {
    /** performSave(): the values to keep, by key. */
    default Map<String, List<Object>> b() {
        return performSave();
    }
}
