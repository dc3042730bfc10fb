// Stand-in for lifecycle's Kotlin facades under the short name: view-tree owners (d/e/h), viewModelScope (g), SavedStateHandle creation (b) and the owner's handle store (f).
package androidx.lifecycle;

import android.os.Bundle;
import android.view.View;
import common.ViewModelProviderImpl;
import common.ViewTreeOwners;
import viewmodel.InitializerContext;

public final class P_2 {
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY";

    private P_2() {
    }

    public static SavedStateHandle b(InitializerContext extras) {
        Object args = extras.get(DEFAULT_ARGS_KEY);
        return SavedStateHandle.fromBundle(args instanceof Bundle ? (Bundle) args : null);
    }

    public static LifecycleOwner d(View view) {
        return (LifecycleOwner) ViewTreeOwners.findOwner(view, "view_tree_lifecycle_owner");
    }

    public static ViewModelStoreOwner e(View view) {
        return (ViewModelStoreOwner) ViewTreeOwners.findOwner(view, "view_tree_view_model_store_owner");
    }

    public static void h(View view, LifecycleOwner owner) {
        ViewTreeOwners.setOwner(view, "view_tree_lifecycle_owner", owner);
    }

    public static kotlinx.coroutines.CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    // The owner's view model that keeps one SavedStateHandle per key.
    public static Q1.b_2 f(ViewModelStoreOwner owner) {
        return (Q1.b_2) new ViewModelProviderImpl(owner.getViewModelStore(), new ViewModelProvider.Factory() { }, null).get(Q1.b_2.class);
    }
}
