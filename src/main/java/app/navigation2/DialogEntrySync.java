/*
 * Suspendable body that reconciles the set of entries in entriesFlow with the navigator's back
 * stack and store. g builds a fresh copy through l with the new continuation and runs o. o takes
 * one snapshot of the set and, for each entry found neither in the back stack held by
 * navigator.b().e nor in store, calls b().c on it. It finishes in one pass with no suspension
 * point.
 */
package app.navigation2;

import T.Y_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class DialogEntrySync extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Y_2 entriesFlow;
    public final DialogNavigator navigator;
    public final d0.r_2 store;

    public DialogEntrySync(Y_2 mutableSharedFlow, DialogNavigator dialogNavigator, d0.r_2 dialogHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.entriesFlow = mutableSharedFlow;
        this.navigator = dialogNavigator;
        this.store = dialogHolder;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((DialogEntrySync) this.l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object scope) {
        return new DialogEntrySync(this.entriesFlow, this.navigator, this.store, continuation);
    }

    @Override
    public final Object o(Object visible) {
        w3.a_2.e(visible);
        Iterator entry = ((Set) this.entriesFlow.getValue()).iterator();
        while (entry.hasNext()) {

            app.navigation.NavBackStackEntry obj = (app.navigation.NavBackStackEntry) entry.next();
            app.navigation.Navigator dnav = this.navigator;
            // The back-stack list is read again on each iteration rather than once before the
            // loop.
            List stack = (List) ((MutableStateFlow) dnav.b().e.a).getValue();

            // entries that left the back stack and are no longer shown are marked complete
            if (!stack.contains(obj)) {
                if (!this.store.contains(obj)) {
                    dnav.b().c(obj);
                }
            }
        }
        return w3.z_2.a;
    }
}
