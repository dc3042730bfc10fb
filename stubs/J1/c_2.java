// Stands in for androidx.lifecycle.viewmodel.InitializerViewModelFactory under its short name: makes each view model class with
// the initializer registered for it.
package J1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import viewmodel.InitializerContext;

public final class c_2 implements ViewModelProvider.Factory {
    private final Map<Class<?>, Function1> initializers;

    c_2(Map<Class<?>, Function1> initializers) {
        this.initializers = new LinkedHashMap<>(initializers);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass, InitializerContext extras) {
        Function1 initializer = initializers.get(modelClass);
        if (initializer == null) {
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
        return (T) initializer.invoke(extras);
    }
}
