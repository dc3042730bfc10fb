/*
 * Holds the arguments of one WalletActionButton call in final fields. When invoked with a
 * composer, it calls WalletActionButton again with exactly those values, so each restart draws the
 * same wallet, flags and action callback.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletUiHelpers;
import io.melredex.wallet.wallet.StoredWallet;

/**
 * Restart lambda of WalletUiHelpers.WalletActionButton (kind 2): recomposes it with the same
 * arguments and the changed flags it was first called with.
 */
public final class WalletMenuRestart implements kotlin.jvm.functions.Function2 {
    public final StoredWallet wallet;
    public final boolean isCurrent;
    public final boolean showFamilyActions;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int changed;
    public final int kind;

    public WalletMenuRestart(StoredWallet wallet, boolean isCurrent, boolean showFamilyActions,
            kotlin.jvm.functions.Function1 onAction, int changed, int kind) {
        this.wallet = wallet;
        this.isCurrent = isCurrent;
        this.showFamilyActions = showFamilyActions;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags argument is not read; the stored changed value is passed with its
        // lowest bit forced on, so 6 becomes 7 and 7 stays 7.
        WalletUiHelpers.WalletActionButton(wallet, isCurrent, showFamilyActions, onAction, (T.o_2) composer,
                T.b_2.D(changed | 1));
        return w3.z_2.a;
    }
}
