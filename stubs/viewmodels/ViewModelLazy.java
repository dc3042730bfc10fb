// Stand-in for androidx.lifecycle.ViewModelLazy: makes the view model on first access from the owner's store and keeps it.
package viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import common.ViewModelProviderImpl;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import viewmodel.InitializerContext;

/**
 * Builds the view model once from the owner's store and caches it; unlike the library class, null
 * factory or extras producers are allowed, and a null factory becomes a Factory with only default
 * methods.
 */
public final class ViewModelLazy implements Lazy<ViewModel> {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private ViewModel cached;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public ViewModel getValue() {
        ViewModel vm = cached;
        if (vm == null) {
            ViewModelProvider.Factory factory = factoryProducer == null ? null : (ViewModelProvider.Factory) factoryProducer.invoke();
            if (factory == null) {
                factory = new ViewModelProvider.Factory() { };
            }
            InitializerContext extras = extrasProducer == null ? null : (InitializerContext) extrasProducer.invoke();
            ViewModelProviderImpl provider = new ViewModelProviderImpl((ViewModelStore) storeProducer.invoke(), factory, extras);
            vm = provider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
            cached = vm;
        }
        return vm;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
