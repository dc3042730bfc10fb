package app.wallet.ui2;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui3.KnownToken;

/** Rows and fields of the wallet pages that several screens call. */
public class WalletScreens {
    protected WalletScreens() {
    }

    /** A secret text field (a password) under its label. */
    public static final void TopBarTitle(String label, String value, kotlin.jvm.functions.Function1 onValueChange, T.o_2 composer, int changed) {
        ComposeComponentsKt.TextInput(value, onValueChange, label, null, true, true, 1, true, 0, 0, null, null, null, null, null, null, null, false, 0.0F, null, composer, 0, 0, 0);
    }

    /** An added token with the button that removes it. */
    public static final void TokenDeleteRow(KnownToken token, kotlin.jvm.functions.Function0 onDelete, T.o_2 composer, int changed) {
        composer.W(-1290418357);
        ComposeComponentsKt.settingsItem(null, token.symbol, token.tokenName, null, null, composer, 0, 0);
        ComposeComponentsKt.TextButton(CommonUtils.localizeText("删除"), onDelete, null, true, 0L, false, null, null, 0.0F, null, composer, 0, 0);
        composer.p(false);
    }

    /** One asset of the send picker: symbol, name and balance; a click picks it unless it is disabled. */
    public static final void AssetRow(String symbol, String name, String balance, Integer icon, boolean enabled, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, int changed) {
        composer.W(-1290413021);
        ComposeComponentsKt.TokenIcon(icon, symbol, null, 32.0F, composer, 0);
        ComposeComponentsKt.settingsItem(null, symbol + " · " + name, balance, enabled ? onClick : null, null, composer, 0, 0);
        composer.p(false);
    }

    /** The token list's header with the button that opens token management. */
    public static final void CurrencyManagementHeader(kotlin.jvm.functions.Function0 onManage, T.o_2 composer, int changed) {
        ComposeComponentsKt.SectionHeader(CommonUtils.localizeText("代币"), null, null, 0L,
                new screens.ButtonContent(CommonUtils.localizeText("管理"), onManage), composer, 0, 0);
    }
}
