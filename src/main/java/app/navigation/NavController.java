package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The navigation controller (NavHostController): finds a route's destination in the graph, hands
 * a new entry to that destination's navigator, and keeps the one back stack in impl.backQueue.
 * Obfuscated callers read the context as a and the state as b; the same controller is also seen
 * as NavigationViewModel and ReceiptEntry (its subclasses, one object).
 */
public class NavController {
    public final Context context;
    public final Context a;
    public final Q1.i_2 impl;
    public final Q1.i_2 b;
    public final Q1.i_2 transitionState;
    public final c.u_2 onBackPressedCallback = new c.u_2(false) { @Override public void handleOnBackPressed() { popBackStack(); } };
    public boolean backCallbackEnabled = true;
    /** Whether the start intent's deep link was handled (restored from the saved state). */
    public boolean e;
    public NavGraph graph;
    /** The back stack as NavCallback reads it (top() is the current entry). */
    public final BackStack backStack = new BackStack();

    public final class BackStack {
        public final NavBackStackEntry top() {
            return getCurrentBackStackEntry();
        }
    }

    public NavController(Context context) {
        this.context = context;
        this.a = context;
        this.impl = new Q1.i_2(this);
        this.b = impl;
        this.transitionState = impl;
    }

    public final NavigatorProvider getNavigatorProvider() {
        return impl.navigatorProvider;
    }

    /** The navigator's state, attached to this controller on first use. */
    public final NavigatorState stateOf(Navigator navigator) {
        if (navigator.state == null) {
            navigator.state = new NavigatorState(this, navigator);
            navigator.ready = true;
        }
        return navigator.state;
    }

    /** Sets the graph and shows its start route. */
    public final void setGraph(NavGraph graph) {
        this.graph = graph;
        while (!entries().isEmpty()) {
            popEntry(entries().get(0), false);
        }
        navigate(graph.startRoute, (NavOptions) null);
    }

    public final List<NavBackStackEntry> entries() {
        return (List<NavBackStackEntry>) (List) impl.backQueue;
    }

    public final NavBackStackEntry getCurrentBackStackEntry() {
        List<NavBackStackEntry> entries = entries();
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public final void navigate(String route) {
        navigate(route, (NavOptions) null);
    }

    public final void navigate(String route, Function1 builder) {
        NavOptions options = null;
        if (builder != null) {
            NavOptionsBuilder optionsBuilder = new NavOptionsBuilder();
            builder.invoke(optionsBuilder);
            options = new NavOptions(optionsBuilder.launchSingleTop, null, optionsBuilder.popUpToId,
                    optionsBuilder.popUpToInclusive, optionsBuilder.restoreState, false);
        }
        navigate(route, options);
    }

    public static void navigateTo(NavController controller, String route) {
        controller.navigate(route, (NavOptions) null);
    }

    /** Shows the route's destination with the arguments the route carries. */
    public final void navigate(String route, NavOptions options) {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling navigate()");
        }
        NavDestination destination = graph.getRoute() != null && graph.getRoute().equals(route) ? graph : graph.findDestination(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        Bundle arguments = destination.matchRoute(route);
        if (options != null && options.popUpToId != -1) {
            popUpTo(options.popUpToId, options.popUpToInclusive, options.popUpToSaveState);
        }
        NavBackStackEntry top = getCurrentBackStackEntry();
        if (options != null && options.singleTop && top != null && top.destination == destination) {
            popEntry(top, false);
        }
        Navigator navigator = impl.navigatorProvider.getNavigator(destination.navigatorName);
        NavBackStackEntry entry = stateOf(navigator).push(destination, arguments);
        navigator.navigate(Collections.singletonList(entry), options);
    }

    private void popUpTo(int destinationId, boolean inclusive, boolean saveState) {
        List<NavBackStackEntry> entries = entries();
        for (int i = entries.size() - 1; i >= 0; i--) {
            NavBackStackEntry entry = entries.get(i);
            if (entry.destination.impl.id == destinationId) {
                if (inclusive) {
                    popEntry(entry, saveState);
                } else if (i + 1 < entries.size()) {
                    popEntry(entries.get(i + 1), saveState);
                }
                return;
            }
        }
    }

    /** Pops the top entry; false when only the start entry is left. */
    public final boolean popBackStack() {
        List<NavBackStackEntry> entries = entries();
        if (entries.size() <= 1) {
            return false;
        }
        NavBackStackEntry top = entries.get(entries.size() - 1);
        Navigator navigator = top.navigator;
        stateOf(navigator);
        navigator.popBackStack(top, false);
        return true;
    }

    /** Called by a navigator's state: the entry goes on top. */
    public final void pushEntry(NavBackStackEntry entry) {
        entries().add(entry);
        entry.state.i = true;
        entry.setMaxLifecycle(Lifecycle.State.RESUMED);
        changed();
    }

    /** Called by a navigator's state: the entry and all above it leave the stack. */
    public final void popEntry(NavBackStackEntry popUpTo, boolean saveState) {
        List<NavBackStackEntry> entries = entries();
        int index = entries.indexOf(popUpTo);
        if (index < 0) {
            return;
        }
        List<NavBackStackEntry> popped = new ArrayList<>(entries.subList(index, entries.size()));
        for (int i = entries.size() - 1; i >= index; i--) {
            entries.remove(i);
        }
        for (NavBackStackEntry entry : popped) {
            entry.setMaxLifecycle(Lifecycle.State.DESTROYED);
        }
        changed();
    }

    private void changed() {
        for (Navigator navigator : impl.navigatorProvider.navigators.values()) {
            if (navigator.state == null) {
                continue;
            }
            List<NavBackStackEntry> own = new ArrayList<>();
            for (NavBackStackEntry entry : entries()) {
                if (entry.navigator == navigator) {
                    own.add(entry);
                }
            }
            navigator.state.setBackStack(own);
        }
        impl.currentEntry.setValue(getCurrentBackStackEntry());
        // Back is handled here only while more than one screen is stacked.
        onBackPressedCallback.setEnabled(backCallbackEnabled && entries().size() > 1);
    }
}
