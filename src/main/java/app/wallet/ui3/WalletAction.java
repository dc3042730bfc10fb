package app.wallet.ui3;

import java.util.ArrayList;
import java.util.List;

import app.wallet.operation.ObservableState;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm actions of WalletScreens2's wallet dialogs. Delete drops the wallet, or every address
 * derived from its recovery phrase when that list is given; rename stores the trimmed name. Both
 * refresh the screens' wallet list, close the dialog and report the change.
 */
public final class WalletAction implements Function0 {
    public final List addresses;
    public final WalletRepository ctx;
    public final StoredWallet wallet;
    public final Function0 onDismiss;
    public final Function0 onChanged;
    public final ObservableState name;

    public WalletAction(List addresses, WalletRepository ctx, StoredWallet wallet, Function0 onDismiss, Function0 onChanged) {
        this.addresses = addresses;
        this.ctx = ctx;
        this.wallet = wallet;
        this.onDismiss = onDismiss;
        this.onChanged = onChanged;
        this.name = null;
    }

    public WalletAction(WalletRepository ctx, StoredWallet wallet, Function0 onDismiss, Function0 onChanged, ObservableState name, int kind) {
        this.addresses = null;
        this.ctx = ctx;
        this.wallet = wallet;
        this.onDismiss = onDismiss;
        this.onChanged = onChanged;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        if (name == null) {
            if (addresses.isEmpty()) {
                ctx.store.removeWallet(wallet.address);
            } else {
                for (Object entry : addresses) {
                    ctx.store.removeWallet(entry instanceof StoredWallet ? ((StoredWallet) entry).address : String.valueOf(entry));
                }
            }
        } else {
            String label = ((String) name.getValue()).trim();
            List<StoredWallet> renamed = new ArrayList<>();
            for (Object stored : ctx.store.getWallets()) {
                StoredWallet w = (StoredWallet) stored;
                // 512 keeps the backed-up flag; only the label changes.
                renamed.add(w.address.equals(wallet.address) ? StoredWallet.copy$default(w, label, false, 512) : w);
            }
            ctx.store.saveWallets(renamed);
        }
        reloadWallets();
        onDismiss.invoke();
        onChanged.invoke();
        return Unit.INSTANCE;
    }

    /** The screens read the view model's list: it is refilled from the store, and a removed selection moves to the first wallet. */
    private void reloadWallets() {
        List stored = ctx.store.getWallets();
        List<StoredWallet> shown = ctx.viewModel.wallets;
        shown.clear();
        shown.addAll(stored);
        StoredWallet selected = (StoredWallet) ctx.viewModel.selectedWalletState.getValue();
        StoredWallet reselected = selected == null ? null : ctx.findWallet(selected.address);
        if (reselected == null && !stored.isEmpty()) {
            reselected = (StoredWallet) stored.get(0);
        }
        ctx.viewModel.selectedWalletState.setValue(reselected);
    }
}
