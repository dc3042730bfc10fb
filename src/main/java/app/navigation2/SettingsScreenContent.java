package app.navigation2;

/**
 * Restart lambda that calls u4.l_2.g again with the captured arguments and flags.
 */
public final class SettingsScreenContent implements J3.e_2 {
    public final N1.y navController;
    public final f0.r_2 graphState;
    public final f0.e_2 saveState;
    public final String route;
    public final J3.c_2 onSelect;
    public final J3.c_2 onBack;
    public final J3.c_2 onNavigate;
    public final J3.c_2 onExpand;
    public final J3.c_2 onClose;
    public final J3.c_2 onRetry;
    public final int changedFlags;
    public final int defaultFlags;

    public SettingsScreenContent(N1.y navController,
                                 f0.r_2 modifier,
                                 f0.e_2 eVar,
                                 String s,
                                 J3.c_2 onSelect,
                                 J3.c_2 onBack,
                                 J3.c_2 onNavigate,
                                 J3.c_2 onExpand,
                                 J3.c_2 onClose,
                                 J3.c_2 onRetry,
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
    public final Object g(Object o, Object o2) {
        T.o_2 composer = (T.o_2) o;
        ((Integer) o2).getClass();
        // Bit 0 is forced on in changedFlags before T.b_2.D, e.g. 6 becomes 7. defaultFlags passes
        // through without that bit.
        int i = T.b_2.D(this.changedFlags | 1);
        int defaults = T.b_2.D(this.defaultFlags);
        J3.c_2 close = this.onClose;
        J3.c_2 retry = this.onRetry;
        u4.l_2.g(this.navController, this.graphState, this.saveState, this.route, this.onSelect, this.onBack, this.onNavigate, this.onExpand, close, retry, composer, i, defaults);
        return w3.z_2.a;
    }
}
