/*
 * Holds the arguments for a later call to u4.l_2.g: the ten values given at construction are
 * passed back in the same order, followed by the composer and two flag words. changedFlags gets
 * bit 0 set before T.b_2.D, while defaultFlags goes through T.b_2.D unchanged. The Integer passed
 * to invoke is only checked with getClass(), which throws on null; its value is not used.
 */
package app.navigation2;

public final class SettingsScreenContent implements kotlin.jvm.functions.Function2 {
    public final app.navigation.ReceiptEntry navController;
    public final f0.r_2 graphState;
    public final f0.e_2 saveState;
    public final String route;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onBack;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final kotlin.jvm.functions.Function1 onExpand;
    public final kotlin.jvm.functions.Function1 onClose;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Parameter and field names differ: modifier is stored as graphState, eVar as saveState, s as
     * route, and i and j as changedFlags and defaultFlags.
     */
    public SettingsScreenContent(app.navigation.ReceiptEntry navController,
                                 f0.r_2 modifier,
                                 f0.e_2 eVar,
                                 String s,
                                 kotlin.jvm.functions.Function1 onSelect,
                                 kotlin.jvm.functions.Function1 onBack,
                                 kotlin.jvm.functions.Function1 onNavigate,
                                 kotlin.jvm.functions.Function1 onExpand,
                                 kotlin.jvm.functions.Function1 onClose,
                                 kotlin.jvm.functions.Function1 onRetry,
                                 int i,
                                 int j) {

        this.navController = navController;
        this.graphState = modifier;
        this.saveState = eVar;
        this.route = s;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.onExpand = onExpand;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.changedFlags = i;
        this.defaultFlags = j;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        T.o_2 composer = (T.o_2) o;
        ((Integer) o2).getClass();
        // For changedFlags 6 this passes T.b_2.D(7); for 7 it is also T.b_2.D(7).
        int i = T.b_2.D(this.changedFlags | 1);
        int defaults = T.b_2.D(this.defaultFlags);
        kotlin.jvm.functions.Function1 close = this.onClose;
        kotlin.jvm.functions.Function1 retry = this.onRetry;
        u4.l_2.g(this.navController, this.graphState, this.saveState, this.route, this.onSelect, this.onBack, this.onNavigate, this.onExpand, close, retry, composer, i, defaults);
        return w3.z_2.a;
    }
}
