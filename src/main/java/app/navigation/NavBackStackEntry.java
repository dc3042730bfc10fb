package app.navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.wallet.nav.BackStackEntryState;

import java.util.UUID;

/**
 * One destination on the back stack with its arguments, its own lifecycle and a unique id.
 * Obfuscated callers read the destination as b, the state as h and the id as f.
 */
public final class NavBackStackEntry implements LifecycleOwner, androidx.lifecycle.u_2, androidx.lifecycle.ViewModelStoreOwner {
    public final NavDestination destination;
    public final NavDestination b;
    public final Bundle arguments;
    public final String id;
    public final String f;
    public final BackStackEntryState state;
    public final BackStackEntryState h;
    public final BackStackEntryState savedState;
    public final Navigator navigator;
    /** Gives the entry's arguments. */
    public final kotlin.jvm.functions.Function0<Bundle> routeAction = () -> getArguments();
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private Lifecycle.State maxLifecycle = Lifecycle.State.RESUMED;
    // The entry's own view models (its SavedStateHandles among them) live until it is destroyed.
    private final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();

    public NavBackStackEntry(NavDestination destination, Bundle arguments, Navigator navigator) {
        this.destination = destination;
        this.b = destination;
        this.arguments = arguments;
        this.navigator = navigator;
        this.id = UUID.randomUUID().toString();
        this.f = id;
        this.state = new BackStackEntryState(this);
        this.h = state;
        this.savedState = state;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    /** Moves the lifecycle up to the given state at most; DESTROYED ends the entry. */
    public final void setMaxLifecycle(Lifecycle.State max) {
        maxLifecycle = max;
        state.i = true;
        lifecycle.setCurrentState(max);
        state.j = h();
        if (max == Lifecycle.State.DESTROYED) {
            viewModelStore.clear();
        }
    }

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public final Lifecycle.State getMaxLifecycle() {
        return maxLifecycle;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + id + ") " + destination;
    }
}
