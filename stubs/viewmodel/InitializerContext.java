// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: keyed values a factory reads while creating a view model.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class InitializerContext {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";
    public static final String VIEW_MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
