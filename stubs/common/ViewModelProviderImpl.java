// Stand-in for androidx.lifecycle.ViewModelProvider's implementation: gets a view model from the store or makes and keeps it.
package common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import viewmodel.InitializerContext;

public class ViewModelProviderImpl {
    public final ViewModelStore store;
    public final ViewModelProvider.Factory factory;
    public final InitializerContext extras;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, InitializerContext extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public final ViewModel getViewModel(KClass modelClass, String key) {
        return getViewModel(JvmClassMappingKt.getJavaClass(modelClass), key);
    }

    /** getViewModel under the shrunk callers' name. */
    public final ViewModel w(KClass modelClass, String key) {
        return getViewModel(modelClass, key);
    }

    @SuppressWarnings("unchecked")
    public final synchronized ViewModel getViewModel(Class modelClass, String key) {
        ViewModel existing = store.get(key);
        // A kept model is returned as it is; the library's provider first passes it to the
        // factory's onRequery when the factory is an OnRequeryFactory, which this stub never does.
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        InitializerContext creation = new InitializerContext();
        if (extras != null) {
            creation.map.putAll(extras.map);
        }
        creation.set(InitializerContext.VIEW_MODEL_KEY, key);
        ViewModel created = factory.create((Class<ViewModel>) modelClass, creation);
        store.put(key, created);
        return created;
    }

    public final ViewModel get(Class modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
    }
}
