package app.navigation2;

import androidx.compose.runtime.Composer;
import app.melredex.ComposeComponentsKt;
import app.navigation.NavActionTask;
import app.navigation.NavBackStackEntry;
import java.util.List;
import snapshot.DialogHolder;

/**
 * The dialog destinations of a nav host: each entry on the dialog navigator's back stack is shown
 * as a dialog while its lifecycle is started.
 */
public final class DialogHostKt {
    private DialogHostKt() {
    }

    public static void DialogHost(DialogNavigator navigator, Composer composer0, int changed) {
        T.o_2 composer = T.o_2.wrap(composer0);
        composer.X(294589392);
        c0.f_2 saveableStateHolder = c0.f_2.remember(composer);
        List backStack = (List) T.b_2.n(navigator.b().e, composer, 0).getValue();
        T.Y_2 transitions = T.b_2.n(navigator.b().f, composer, 0);
        composer.W(-1918909398);
        Object visibleSlot = composer.L();
        if (visibleSlot == T.k_2.a) {
            // Starts from the back stack as it is, then follows the entries' lifecycles.
            d0.r_2 visible = new d0.r_2();
            visible.addAll(backStack);
            visibleSlot = visible;
            composer.g0(visibleSlot);
        }
        d0.r_2 visibleBackStack = (d0.r_2) visibleSlot;
        Object disposeSlot = composer.L();
        if (disposeSlot == T.k_2.a) {
            disposeSlot = new d0.r_2();
            composer.g0(disposeSlot);
        }
        // Entries whose dialog is still on screen; they are marked complete only once it has gone.
        d0.r_2 dialogsToDispose = (d0.r_2) disposeSlot;
        composer.p(false);
        NavigationDialogs(visibleBackStack, backStack, composer, 0);
        for (Object item : visibleBackStack) {
            NavBackStackEntry entry = (NavBackStackEntry) item;
            DialogDestination destination = (DialogDestination) entry.destination;
            composer.W(-1918890000);
            Object dismissSlot = composer.L();
            if (composer.i(entry) || dismissSlot == T.k_2.a) {
                // Dismissing pops the entry off the dialog navigator.
                dismissSlot = new NavActionTask(1, navigator, entry);
                composer.g0(dismissSlot);
            }
            composer.p(false);
            ComposeComponentsKt.AppDialog(dismissSlot, null, true, null,
                    b0.j_2.d(1129586364, new DialogHostContent(entry, navigator, saveableStateHolder, dialogsToDispose, destination), composer),
                    composer, 0, 0);
        }
        Object transitionSet = transitions.getValue();
        composer.W(-1918870000);
        boolean changedKeys = composer.g(transitionSet) | composer.i(navigator);
        Object syncSlot = composer.L();
        if (changedKeys || syncSlot == T.k_2.a) {
            syncSlot = new DialogEntrySync(transitions, navigator, dialogsToDispose, null);
            composer.g0(syncSlot);
        }
        composer.p(false);
        T.b_2.g(transitionSet, dialogsToDispose, (kotlin.jvm.functions.Function2) syncSlot, composer);
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableUpdateLambda(navigator, changed, 0);
        }
    }

    /**
     * Keeps visible in step with the entries' lifecycles: an entry joins it when started and
     * leaves it when stopped.
     */
    public static void NavigationDialogs(DialogHolder visible, List entries, Composer composer0, int changed) {
        T.o_2 composer = T.o_2.wrap(composer0);
        composer.X(1537894851);
        // Only a preview shows every entry at once; the app never runs as one.
        boolean inspecting = false;
        for (Object item : entries) {
            NavBackStackEntry entry = (NavBackStackEntry) item;
            composer.W(-1918850000);
            Object effectSlot = composer.L();
            if (composer.i(entry) | composer.i(visible) || effectSlot == T.k_2.a) {
                effectSlot = new DisposableEffectLambda(entry, visible, inspecting);
                composer.g0(effectSlot);
            }
            composer.p(false);
            T.b_2.c(entry.getLifecycle(), (kotlin.jvm.functions.Function1) effectSlot, composer);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableContentLambda(changed, 0, visible, entries);
        }
    }
}
