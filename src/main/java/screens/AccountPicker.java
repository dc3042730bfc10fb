/*
 * Lists every wallet of the repository's view model as a settings row, reading the selected wallet
 * once per composition so its row can be marked.
 */
package screens;

import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.WalletRepository;

import io.melredex.wallet.wallet.StoredWallet;

/** The account switcher's list: one row for each stored wallet; a click hands that wallet to onSelect. */
public final class AccountPicker {
    private AccountPicker() {
    }

    public static final void AccountList(WalletRepository repository, float topPadding, kotlin.jvm.functions.Function1 onSelect, T.o_2 composer, int changed, int defaults) {
        composer.W(-1203442170);
        StoredWallet current = (StoredWallet) repository.selectedWallet.getValue();
        for (StoredWallet wallet : repository.viewModel.wallets) {
            // A null or empty label falls back to the compact address, so such a row shows the
            // same text as its title and its subtitle.
            String title = wallet.label == null || wallet.label.isEmpty() ? AddressFormatter.compactAddress(wallet.address) : wallet.label;
            String subtitle = AddressFormatter.compactAddress(wallet.address);
            // The check mark goes on the row for which K3.k_2.a holds between the selected address
            // and the row's address; with no selection no row gets one.
            if (current != null && K3.k_2.a(current.address, wallet.address)) {
                subtitle = subtitle + " ✓";
            }
            kotlin.jvm.functions.Function0 onClick = () -> onSelect.invoke(wallet);
            ComposeComponentsKt.settingsItem(null, title, subtitle, onClick, null, composer, 0, 0);
        }
        composer.p(false);
    }
}
