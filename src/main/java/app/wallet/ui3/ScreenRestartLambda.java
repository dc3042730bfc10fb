/*
 * Holds the arguments of one WalletUiHelpers.CollectionsScreen call, so invoking it repeats that
 * call with the composer it is given. The composer argument is cast to T.o_2, and the stored
 * changed value is sent on with bit 0 set, through T.b_2.D.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletUiHelpers;

/**
 * Restart lambda of WalletUiHelpers.CollectionsScreen (kind 1): recomposes it with the same
 * arguments and the changed flags it was first called with.
 */
public final class ScreenRestartLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each field is set once in the constructor and read on every invoke, so repeated restarts all
     * pass the same values.
     */
    public final WalletRepository ctx;
    public final int refreshKey;
    public final kotlin.jvm.functions.Function0 onChanged;
    public final kotlin.jvm.functions.Function2 onOpenCollection;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(WalletRepository ctx, int refreshKey, kotlin.jvm.functions.Function0 onChanged,
            kotlin.jvm.functions.Function2 onOpenCollection, int changed, int kind) {
        this.ctx = ctx;
        this.refreshKey = refreshKey;
        this.onChanged = onChanged;
        this.onOpenCollection = onOpenCollection;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        WalletUiHelpers.CollectionsScreen(ctx, refreshKey, onChanged, onOpenCollection, (T.o_2) composer,
                T.b_2.D(changed | 1));
        return w3.z_2.a;
    }
}
