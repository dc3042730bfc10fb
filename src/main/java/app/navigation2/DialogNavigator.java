/*
 * Navigator registered under the name dialog. navigate hands every entry in the list to b().f in
 * order and does not read navOptions. popBackStack first calls b().e with the entry and flag, then
 * finds the entry's index in the list held by b().f.
 */
package app.navigation2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

@app.navigation.NavigatorName("dialog")
public final class DialogNavigator extends app.navigation.Navigator {

    public DialogNavigator() {
    }

    @Override
    public final app.navigation.NavDestination createDestination() {
        return new DialogDestination(this);
    }

    @Override
    public final void navigate(List list1, app.navigation.NavOptions navOptions1) {
        for (Object obj : list1) {
            b().f((app.navigation.NavBackStackEntry) obj);
        }
    }

    @Override
    public final void popBackStack(app.navigation.NavBackStackEntry navBackStackEntry, boolean b) {
        b().e(navBackStackEntry, b);
        int indx = x3.l_2.h0((Iterable) ((MutableStateFlow) b().f.a).getValue(), navBackStackEntry);
        int index = 0;
        // every entry above the popped one is marked complete
        for (Object obj : (Iterable) ((MutableStateFlow) b().f.a).getValue()) {
            int nextIndex = index + 1;
            if (index < 0) {
                x3.m_2.T();
                throw null;
            }
            app.navigation.NavBackStackEntry navBack = (app.navigation.NavBackStackEntry) obj;
            // With entries [A, B, C] and B popped, indx is 1, so only C at index 2 is passed to
            // b().c.
            if (index > indx) {
                b().c(navBack);
            }
            index = nextIndex;
        }
    }

}
