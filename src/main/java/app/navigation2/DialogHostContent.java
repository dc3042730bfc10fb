/*
 * Draws one dialog entry with the T.o_2 composer. It passes the entry and a ScreenEffectLambda to
 * T.b_2.c, then gives i2.t_2.c the entry, saveState and a DialogContentLambda for the destination.
 */
package app.navigation2;

public final class DialogHostContent implements kotlin.jvm.functions.Function2 {
    public final DialogNavigator navigator;
    public final c0.f_2 saveState;
    public final app.navigation.NavBackStackEntry entry;
    public final d0.r_2 dialogStore;
    public final DialogDestination dialogDestination;

    public DialogHostContent(app.navigation.NavBackStackEntry navBackStackEntry, DialogNavigator dialogNavigator, c0.f_2 saveableStateHolder, d0.r_2 dialogStore, DialogDestination dialogDestination) {
        this.entry = navBackStackEntry;
        this.navigator = dialogNavigator;
        this.saveState = saveableStateHolder;
        this.dialogStore = dialogStore;
        this.dialogDestination = dialogDestination;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        T.o_2 composer = (T.o_2) o;
        int i = ((Number)o2).intValue();
        // When the low two bits of the flags equal 2 and composer.B() returns true, only
        // composer.R() runs, and no effect or content is set up.
        if ((i & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            app.navigation.NavBackStackEntry entry = this.entry;
            boolean changedE = composer.i(entry);
            DialogNavigator co = this.navigator;
            boolean changed = changedE | composer.i(co);
            Object effect = composer.L();
            // The effect object is cached in the composer and rebuilt only when composer.i reports
            // that the entry or the navigator changed, or when the cached slot holds T.k_2.a.
            if ((changed) || (effect == T.k_2.a)) {
                effect = new ScreenEffectLambda(this.dialogStore, this.entry, this.navigator, 0);
                composer.g0(effect);
            }

            T.b_2.c(entry, (kotlin.jvm.functions.Function1) effect, composer);
            b0.d_2 composable = b0.j_2.d(-497631156, new DialogContentLambda(0, this.dialogDestination, this.entry), composer);
            i2.t_2.c(entry, this.saveState, composable, composer, 384);
        }
        return w3.z_2.a;
    }
}
