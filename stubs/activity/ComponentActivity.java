// Stand-in for androidx.activity.ComponentActivity: drives its lifecycle, saved state and view-model store from Android's activity callbacks.
package activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import common.SavedStateRegistry;
import contextaware.ContextAwareHelper;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import viewmodel.InitializerContext;

public class ComponentActivity extends Activity implements ViewModelStoreOwner, SavedStateRegistry.Owner, c.B_2, androidx.lifecycle.u_2, ActivityResultRegistryOwner {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final SavedStateRegistry.Controller savedStateRegistryController = new SavedStateRegistry.Controller();
    public final CopyOnWriteArrayList<Consumer<? super Configuration>> onConfigurationChangedListeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<Consumer<? super Intent>> onNewIntentListeners = new CopyOnWriteArrayList<>();
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    // Back presses go to the app's callbacks first; with none enabled the activity finishes as usual.
    private final c.A_2 onBackPressedDispatcher = new c.A_2(super::onBackPressed);

    // Launches start activities (or ask permissions) on this activity; their answers come back by request code.
    private final ActivityResultRegistry activityResultRegistry = new ActivityResultRegistry() {
        @Override
        public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input) {
            ActivityResultContract.SynchronousResult<O> known = contract.getSynchronousResult(ComponentActivity.this, input);
            if (known != null) {
                // Answered after launch returns, as a started activity would be.
                new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, known.getValue()));
                return;
            }
            Intent intent = contract.createIntent(ComponentActivity.this, input);
            // Only permission requests get their own route here. The library also starts
            // intent-sender requests with startIntentSenderForResult and passes the contract's
            // activity options bundle. Here every other intent goes to startActivityForResult
            // without options.
            if (ActivityResultContracts.RequestPermission.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        }
    };

    public ComponentActivity() {
        getSavedStateRegistry().registerSavedStateProvider("android:support:activity-result", () -> {
            Bundle state = new Bundle();
            activityResultRegistry.onSaveInstanceState(state);
            return state;
        });
    }

    @Override
    public final ActivityResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestPermission.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistryController.savedStateRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            // A store kept over a configuration change is taken back.
            Object last = getLastNonConfigurationInstance();
            viewModelStore = last instanceof ViewModelStore ? (ViewModelStore) last : new ViewModelStore();
        }
        return viewModelStore;
    }

    /**
     * The library returns a SavedStateViewModelFactory built from the application, the intent
     * extras and this activity, while this anonymous factory overrides none of the interface's
     * methods.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ViewModelProvider.Factory() { };
    }

    /**
     * Only the application key is set here. The library also puts this activity in as saved-state
     * owner and view-model-store owner, and the intent extras as default arguments.
     */
    public InitializerContext getDefaultViewModelCreationExtras() {
        InitializerContext extras = new InitializerContext();
        if (getApplication() != null) {
            extras.set(InitializerContext.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    /** The back dispatcher (OnBackPressedDispatcherOwner). */
    @Override
    public final c.A_2 a() {
        return onBackPressedDispatcher;
    }

    public final c.A_2 getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The library wraps the store together with a custom retained object, and when no store
        // has been made yet it hands on the one it received last time. This returns the store
        // itself, or null when getViewModelStore was never called.
        return viewModelStore;
    }

    public final void addOnConfigurationChangedListener(Consumer<? super Configuration> listener) {
        onConfigurationChangedListeners.add(listener);
    }

    public final void removeOnConfigurationChangedListener(Consumer<? super Configuration> listener) {
        onConfigurationChangedListeners.remove(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateRegistryController.performRestore(savedInstanceState);
        activityResultRegistry.onRestoreInstanceState(getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result"));
        contextAwareHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        contextAwareHelper.clearAvailableContext();
        // View models live on over a configuration change and end with the activity otherwise.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        super.onSaveInstanceState(outState);
        savedStateRegistryController.performSave(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Consumer<? super Configuration> l : onConfigurationChangedListeners) {
            l.accept(newConfig);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (Consumer<? super Intent> l : onNewIntentListeners) {
            l.accept(intent);
        }
    }
}
