/*
 * Disposable effect body that ties a DialogHolder to one back stack entry's lifecycle. It
 * registers a BackStackEntryObserver built from the stored entry, holder and saveState flag.
 */
package app.navigation2;

import app.effects.DisposableEffectResult;
import app.navigation.NavBackStackEntry;
import androidx.compose.runtime.DisposableEffectScope;
import snapshot.DialogHolder;
import kotlin.jvm.functions.Function1;

public final class DisposableEffectLambda implements Function1 {
    public final NavBackStackEntry entry;
    public final boolean saveState;
    public final DialogHolder backStack;

    public DisposableEffectLambda(NavBackStackEntry navBackStackEntry, DialogHolder dialogHolder, boolean z) {
        this.entry = navBackStackEntry;
        this.saveState = z;
        this.backStack = dialogHolder;
    }

    @Override
    public final Object invoke(Object p) {
        DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope)p;
        final NavBackStackEntry entry = this.entry;
        final boolean saveState = this.saveState;
        final DialogHolder backStack = this.backStack;
        // The scope argument is only cast. A new observer is created on each run.
        BackStackEntryObserver backStackEntryObserver = new BackStackEntryObserver(entry, backStack, saveState);
        entry.getLifecycle().addObserver(backStackEntryObserver);
        // The returned DisposableEffectResult carries both the entry and the observer registered
        // on it.
        final DisposableEffectResult result = new DisposableEffectResult(6, entry, backStackEntryObserver);
        return result;
    }
}
