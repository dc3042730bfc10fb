/*
 * Keeps a DialogHolder's membership in step with the lifecycle of one back stack entry. The entry
 * is added when it starts and removed when it stops. With saveState set, any other event also
 * re-adds the entry.
 */
package app.navigation2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.navigation.NavBackStackEntry;
import snapshot.DialogHolder;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean saveState;
    public final DialogHolder backStack;
    public final NavBackStackEntry entry;

    public BackStackEntryObserver(NavBackStackEntry navBackStackEntry, DialogHolder dialogHolder, boolean z) {
        this.saveState = z;
        this.backStack = dialogHolder;
        this.entry = navBackStackEntry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        final NavBackStackEntry entry = this.entry;
        final boolean saveState = this.saveState;
        final DialogHolder backStack = this.backStack;
        // The contains checks keep the entry from being added twice. On ON_STOP with saveState
        // set, the entry is first re-added here and then removed below, so it ends up absent.
        if (saveState && !backStack.contains(entry)) {
            backStack.add(entry);
        }
        if (event == Lifecycle.Event.ON_START && !backStack.contains(entry)) {
            backStack.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            backStack.remove(entry);
        }
    }
}
