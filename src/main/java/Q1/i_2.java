package Q1;

import android.os.Bundle;

import app.navigation.NavBackStackEntry;
import app.navigation.NavDestination;
import app.navigation.NavigatorProvider;

import java.util.LinkedHashMap;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The navigation controller's state: its one back stack (backQueue, also backStack), its
 * navigators (navigatorProvider, also s), the current entry as a flow (z) and what a restore
 * reads back from the saved Bundle (d, e, l, m).
 */
public final class i_2 {
    public final kotlin.collections.ArrayDeque backQueue = new kotlin.collections.ArrayDeque();
    public final kotlin.collections.ArrayDeque backStack = backQueue;
    public final NavigatorProvider navigatorProvider = new NavigatorProvider();
    public final NavigatorProvider s = navigatorProvider;
    public final MutableStateFlow currentEntry = StateFlowKt.MutableStateFlow(null);
    public final StateFlow z = currentEntry;
    public Bundle d;
    public Bundle[] e;
    public final LinkedHashMap<Integer, String> l = new LinkedHashMap<>();
    public final LinkedHashMap<String, Object> m = new LinkedHashMap<>();
    /** l and m as the state-saving code reads them: destination id to back stack id, and saved back stacks. */
    public final LinkedHashMap<Integer, String> destinationIds = l;
    public final LinkedHashMap<String, Object> backStackStates = m;
    public final app.navigation.NavController controller;

    public i_2(app.navigation.NavController controller) {
        this.controller = controller;
    }

    /** Puts a restored entry back on the stack. */
    public final void a(NavDestination destination, Bundle arguments, NavBackStackEntry entry, List restored) {
        controller.pushEntry(entry);
    }
}
