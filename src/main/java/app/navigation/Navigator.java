/*
 * Abstract base for navigators. A subclass supplies createDestination and may override
 * resolveDestination and canPop, and every back stack change goes through the NavigatorState held
 * in state. getState and its alias b throw until state has been set. navigate resolves entries
 * through NavLambda kind 0, drops nulls with NavFunctions kind 12 and adds the rest. popBackStack
 * scans the current back stack from the top down to a requested entry.
 */
package app.navigation;

import kotlin.sequences.Sequence;

import app.share.CollectionUtils;

import kotlinx.coroutines.flow.StateFlow;

import intrinsics.Intrinsics;

import kotlin.sequences.SequencesKt;
import java.util.Iterator;

import java.util.List;
import java.util.ListIterator;

/**
 * Navigator moves between destinations of one kind and records its entries in the attached
 * {@link NavigatorState}.
 */
public abstract class Navigator {
    public NavigatorState state;
    public boolean ready;
    public abstract NavDestination createDestination();
    public final NavigatorState getState() {
        NavigatorState state = this.state;
        if (state != null) {
            return state;
        }
        throw new IllegalStateException(
                "You cannot access the Navigator's state until the Navigator is attached");
    }

    /** getState under the name the obfuscated navigators call. */
    public final NavigatorState b() {
        return getState();
    }
    public NavDestination resolveDestination(NavDestination destination) {
        return destination;
    }

    public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions) {
        final Sequence mapped =
                CollectionUtils.toSequence(entries);
        // Sequence mapping is lazy, so each entry is resolved as the loop below pulls it, just
        // before the previous result's add or the next resolution, in list order.
        Sequence map =
                SequencesKt.map(mapped, new NavLambda(0, this, navOptions));

        // Entries whose destination could not be resolved map to null and are skipped.
        final Sequence filteredSequence = SequencesKt.filterNot(map,
                new NavFunctions(12)
        );
        Iterator iterator = filteredSequence.iterator();
        while (iterator.hasNext()) {
            NavBackStackEntry entry = (NavBackStackEntry) iterator.next();
            getState().add(entry);
        }

    }

    public boolean canPop() {
        return true;
    }

    public void popBackStack(NavBackStackEntry popUpTo, boolean savedState) {
        List<NavBackStackEntry> backStack = (List<NavBackStackEntry>) ((StateFlow) getState().backStack.flow).getValue();
        // The target entry must be in the current back stack, or the call throws
        // IllegalStateException.
        if (!backStack.contains(popUpTo)) {
            throw new IllegalStateException(
                    ("popBackStack was called with " + popUpTo + " which does not exist in back stack "
                            + backStack).toString());
        }
        NavBackStackEntry lastEntry = null;
        // Walks from the top and re-checks canPop before each step. Example: stack [A, B, C] with
        // popUpTo B visits C, then B, and hands B to state.pop. If canPop is false at the first
        // check, lastEntry stays null and nothing is popped.
        ListIterator<NavBackStackEntry> iterator = backStack.listIterator(backStack.size());
        while (true) {
            if (canPop()) {
                lastEntry = iterator.previous();
                if (Intrinsics.areEqual(lastEntry, popUpTo)) {
                    break;
                }
            } else {
                break;
            }
        }
        if (lastEntry != null) {
            getState().pop(lastEntry, savedState);
        }
    }

}
