/*
 * Navigator for composable destinations that works through the shared NavigatorState. popBackStack
 * hands off to the state and raises isTransitioning. navigate walks the given entries against the
 * state's transitionsInProgress and backStack flows, then lowers isTransitioning.
 * markTransitionComplete moves an entry to STARTED once it is found in the transition host's back
 * stack.
 */
package app.navigation2;

import androidx.lifecycle.Lifecycle;
import app.share.CollectionUtils;
import app.share.ShareScreens;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.navigation.NavBackStackEntry;
import app.navigation.NavDestination;
import app.navigation.NavOptions;
import app.navigation.Navigator;
import app.navigation.NavigatorName;
import app.navigation.NavigatorState;
import app.wallet.nav.TransitionState;
import app.wallet.operation.ComposeUtils;
import app.wallet.operation.MutableBooleanState;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

@NavigatorName("composable")
public final class ComposableNavigator extends Navigator {
    /**
     * Starts false. popBackStack sets it true, and the end of navigate sets it false, even when
     * navigate skips every entry or gets an empty list.
     */
    public final MutableBooleanState isTransitioning = ComposeUtils.mutableStateOf(Boolean.FALSE);

    @Override
    public final NavDestination createDestination() {
        // Destinations made here carry the shared empty content lambda, since content is final and
        // fixed at construction.
        return new ComposableDestination(this, ComposableLambdaHolder.contentLambda);
    }

    @Override
    public final void navigate(List entries, NavOptions navOptions) {
        entryLoop:
        for (NavBackStackEntry navBackStackEntry : (List<NavBackStackEntry>)entries) {
            NavigatorState state = this.getState();
            // A null entry fails here. Entries already handled earlier in the same call are not
            // rolled back.
            Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
            MutableStateFlow transitionsInProgress = state.transitionsInProgress;
            Iterable iterable = (Iterable)transitionsInProgress.getValue();
            boolean z2 = iterable instanceof Collection;
            NavigatorState.Flow backStack = state.backStack;
            notPresent: {
                // The search is skipped when transitionsInProgress is an empty collection.
                // Otherwise entries are matched by reference, so an equal but distinct object
                // counts as absent.
                if (!z2 || !((Collection)iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break notPresent;
                        }
                    } while ((NavBackStackEntry)iterator.next() != navBackStackEntry);
                    // Entries already transitioning and on the back stack are skipped.
                    Iterable iterable2 = (Iterable)((MutableStateFlow)backStack.flow).getValue();
                    if (!(iterable2 instanceof Collection) || !((Collection)iterable2).isEmpty()) {
                        // Trace: an entry found in both flows is skipped by continue entryLoop.
                        // One that is transitioning but not on the back stack falls through to the
                        // steps below.
                        for (NavBackStackEntry other : (Iterable<NavBackStackEntry>)iterable2) {
                            if (other == navBackStackEntry) {
                                continue entryLoop;
                            }
                        }
                    }
                }
            }
            // Reads the current top of the back stack, or null when it is empty, before the pop.
            NavBackStackEntry navBackStackEntry2 = (NavBackStackEntry)CollectionUtils.lastOrNull((List)((MutableStateFlow)backStack.flow).getValue());
            if (navBackStackEntry2 != null) {
                transitionsInProgress.compareAndSet(null, ShareScreens.plusElement((Set)transitionsInProgress.getValue(), navBackStackEntry2));
            }
            transitionsInProgress.compareAndSet(null, ShareScreens.plusElement((Set)transitionsInProgress.getValue(), navBackStackEntry));
            state.pop(navBackStackEntry);
        }
        this.isTransitioning.setValue(Boolean.FALSE);
    }

    @Override
    public final void popBackStack(NavBackStackEntry popUpTo, boolean saveState) {
        this.getState().popBackStack(popUpTo, saveState);
        this.isTransitioning.setValue(Boolean.TRUE);
    }

    public final void markTransitionComplete(NavBackStackEntry navBackStackEntry) {
        NavigatorState state = this.getState();
        // The entry is null-checked and compareAndSet is called on transitionsInProgress before
        // membership is tested. That call has therefore already run when the exception below is
        // thrown.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "entry");
        state.transitionsInProgress.compareAndSet(null, ShareScreens.plusElement((Set)state.transitionsInProgress.getValue(), navBackStackEntry));
        Q1.i_2 state2 = state.transitionHost.transitionState;
        // Membership is checked in the transition host's transition state, not in the back stack
        // flow used by navigate.
        if (state2.backStack.contains(navBackStackEntry)) {
            navBackStackEntry.setMaxLifecycle(Lifecycle.State.STARTED);
            return;
        }
        throw new IllegalStateException("Cannot transition entry that is not in the back stack".toString());
    }
}
