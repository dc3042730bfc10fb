package app.wallet.ui3;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import io.melredex.wallet.wallet.StoredWallet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The wallet repository and the own-address picker, for WalletScreens2's explicit-composer code. */
public final class WalletPickers {
    private WalletPickers() {
    }

    /** The screens' shared repository (see WalletScreensKt.rememberWalletViewModel). */
    public static WalletRepository rememberRepository(Composer composer) {
        return WalletScreensKt.rememberWalletViewModel(composer, 0);
    }

    /** A dialog listing this device's wallet addresses; the current one is marked and a pick hands its wallet on. */
    public static void addressPickerDialog(String title, String currentAddress, Function0 onDismiss, Function1 onPick, Composer composer, int changed) {
        WalletRepository repository = rememberRepository(composer);
        List<String> addresses = new ArrayList<>();
        for (Object wallet : repository.viewModel.wallets) {
            addresses.add(((StoredWallet) wallet).address);
        }
        // The screens' pick handlers take the wallet (ValueUpdater kind 16); a pick also closes the dialog.
        Function1 pickWallet = address -> {
            onPick.invoke(repository.findWallet((String) address));
            return onDismiss.invoke();
        };
        app.dialogs.PickerDialogKt.PickerDialog(addresses, title, false, currentAddress, pickWallet, onDismiss, T.o_2.wrap(composer), 0);
    }
}
