/*
 * Reads a NavController's back stack for a NavHost: getEntries lists each entry's destination and
 * getTop gives the current entry's, while the observer and the owner are only held here for
 * callers.
 */
package controller;

import androidx.lifecycle.LifecycleOwner;
import app.navigation.NavBackStackEntry;
import app.navigation.NavController;
import app.navigation.NavDestination;
import app.wallet.nav.LifecycleObserverLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

/** What a NavHost reads off its controller: the back stack's destinations, the top one, and the lifecycle it follows. */
public final class NavTracker {
    public final NavController controller;
    public final LifecycleObserverLambda lifecycleObserver;
    /**
     * Left null by the constructor and set from outside; nothing in this class reads it.
     */
    public LifecycleOwner lifecycleOwner;

    public NavTracker(NavController controller, LifecycleObserverLambda lifecycleObserver) {
        this.controller = controller;
        this.lifecycleObserver = lifecycleObserver;
    }

    public final Sequence getEntries() {
        // Copied in entry order into a fresh list, so later stack changes don't reach the returned
        // sequence; an empty stack gives an empty one.
        List<NavDestination> destinations = new ArrayList<>();
        for (NavBackStackEntry entry : controller.entries()) {
            destinations.add(entry.destination);
        }
        return CollectionsKt.asSequence(destinations);
    }

    public final NavDestination getTop() {
        NavBackStackEntry top = controller.getCurrentBackStackEntry();
        return top != null ? top.destination : null;
    }
}
