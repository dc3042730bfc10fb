package wallets;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui2.WalletUiHelpers;
import app.wallet.ui3.AddressFormatter;

import io.melredex.wallet.wallet.StoredWallet;

import java.util.List;

/** The wallet list's mnemonic groups: one card per group with the accounts derived from it. */
public final class WalletGroups {
    private WalletGroups() {}

    /**
     * One mnemonic group: its title with the derive action, then a row per account. The last row's
     * menu also offers deleting the whole mnemonic wallet.
     */
    public static void walletGroupRow(String groupKey, List wallets, String selectedAddress, kotlin.jvm.functions.Function0 onDerive,
            kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function2 onAction,
            f0.r_2 modifier, T.o_2 composer, int changed) {
        composer.startReplaceGroup(-1450728120);
        ComposeComponentsKt.DetailRow(CommonUtils.localizeText("助记词钱包"), modifier, AddressFormatter.formatAddress(groupKey), 0L, null,
                composer, 0, 0);
        for (int i = 0; i < wallets.size(); i++) {
            StoredWallet wallet = (StoredWallet) wallets.get(i);
            composer.startMovableGroup(-1450728121, wallet.address);
            walletRow(wallet, wallet.address.equalsIgnoreCase(selectedAddress), i == wallets.size() - 1, onSelect, onCopy, onAction, composer);
            composer.endMovableGroup();
        }
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("派生子地址"), onDerive, null, true, 0L, false, null, null, 0.0F, null,
                composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * One account: clicking it selects it; copy hands the wallet to onCopy; the menu's actions
     * ("select", "mnemonic", "private", "rename", "delete", "deleteFamily") go to onAction with it.
     */
    public static void walletRow(StoredWallet wallet, boolean current, boolean familyActions, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function1 onCopy, kotlin.jvm.functions.Function2 onAction, T.o_2 composer) {
        String subtitle = AddressFormatter.formatAddress(wallet.address);
        if (current) {
            subtitle = subtitle + " · " + CommonUtils.localizeText("当前");
        }
        ComposeComponentsKt.TextActionButton(0, wallet.label, subtitle, (kotlin.jvm.functions.Function0<Object>) () -> onSelect.invoke(wallet), null,
                composer, 0, 0);
        ComposeComponentsKt.TextActionButton(CommonUtils.localizeText("复制"), (kotlin.jvm.functions.Function0<Object>) () -> onCopy.invoke(wallet), null,
                true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        WalletUiHelpers.WalletActionButton(wallet, current, familyActions,
                (kotlin.jvm.functions.Function1<Object, Object>) action -> onAction.invoke(action, wallet), composer, 0);
    }
}
