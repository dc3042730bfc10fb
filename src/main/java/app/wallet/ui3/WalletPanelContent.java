/*
 * Renders the delete wallet dialog through WalletScreens2.showDeleteWalletDialog when invoked with
 * two arguments. It passes along the wallet, repository, callbacks and items stored at
 * construction, and passes the first argument as the composer.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.List;

public final class WalletPanelContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final int extraFlags;
    public final List items;
    public final StoredWallet wallet;
    public final WalletRepository walletState;
    public final int flags;

    public WalletPanelContent(StoredWallet wallet, WalletRepository walletState, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancel, List items, int flags, int extraFlags) {
        this.wallet = wallet;
        this.walletState = walletState;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.items = items;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }



    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.o_2 $composer = (T.o_2) obj;
        ((Integer) obj2).getClass();
        // flags has its low bit forced on through T.b_2.D, while extraFlags is passed through
        // unchanged. For example, flags 0 is sent as T.b_2.D(1).
        WalletScreens2.showDeleteWalletDialog(this.wallet, this.walletState, this.onConfirm, this.onCancel, this.items, $composer, T.b_2.D(this.flags | 1), this.extraFlags);
        return w3.z_2.a;
    }
}
