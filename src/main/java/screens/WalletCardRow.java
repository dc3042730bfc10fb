/*
 * Draws one stand-alone wallet's row as the body of a composable lambda. It reads the repository's
 * selected wallet, marks this card current when the addresses match, and hands the row its select,
 * copy and rename handlers, all bound to the same repository and toast.
 */
package screens;

import android.content.Context;

import app.melredex.SealToastState;
import app.navigation.ActionBlock;
import app.wallet.ui3.ClickActionHandler;
import app.wallet.ui3.WalletRepository;

import callbacks.WalletRenameAction;

import io.melredex.wallet.wallet.StoredWallet;

import wallets.WalletGroups;

/** The card body of a wallet outside any mnemonic group: its row, selecting, copying and its menu actions. */
public final class WalletCardRow implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final StoredWallet wallet;
    public final WalletRepository repository;
    public final SealToastState toast;
    public final Context context;
    /**
     * Used only by the rename handler, which gets kind 2.
     */
    public final T.Y_2 pendingAction;

    public WalletCardRow(StoredWallet wallet, WalletRepository repository, SealToastState toast, Context context, T.Y_2 pendingAction, int kind) {
        this.kind = kind;
        this.wallet = wallet;
        this.repository = repository;
        this.toast = toast;
        this.context = context;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        // When the change bits masked by 0x11 equal 16 and composer.B() holds, composer.R() runs
        // and no row is emitted.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.B()) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        StoredWallet selected = (StoredWallet) repository.selected.getValue();
        // With no selected wallet the card is never current; the address comparison ignores case.
        boolean current = selected != null && wallet.address.equalsIgnoreCase(selected.address);
        // The same handlers the group rows get: ActionBlock 21 selects, ClickActionHandler 5 copies the address.
        WalletGroups.walletRow(wallet, current, false, new ActionBlock(21, repository, toast), new ClickActionHandler(context, toast, 5),
                new WalletRenameAction(repository, toast, pendingAction, 2), composer);
        return kotlin.Unit.INSTANCE;
    }
}
