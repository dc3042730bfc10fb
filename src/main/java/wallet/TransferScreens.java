package wallet;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;

/** The "wallet/send/token/{contract}" destination: the token to send, as the route carries it. */
public final class TransferScreens {
    private TransferScreens() {}

    /**
     * Shows the token (name, symbol, contract), its balance and decimals from the route, with a back action.
     * A null decimals (no "dec" argument) leaves that row out.
     */
    public static void transferScreen(String contract, String name, String symbol, String bal, Integer decimals,
            kotlin.jvm.functions.Function0 onBack, T.o_2 composer, int changed) {
        kotlin.jvm.functions.Function3 body = (scope, c, flags) -> {
            androidx.compose.runtime.Composer cc = (androidx.compose.runtime.Composer) c;
            ComposeComponentsKt.SectionTitle(CommonUtils.localizeText("代币转账"), null, name.isEmpty() ? symbol : name + " (" + symbol + ")", 0L, null, cc, 0, 0);
            ComposeComponentsKt.InfoRow(CommonUtils.localizeText("代币"), contract, false, cc, 0, 0);
            ComposeComponentsKt.InfoRow(CommonUtils.localizeText("余额"), bal + " " + symbol, false, cc, 0, 0);
            if (decimals != null) {
                ComposeComponentsKt.InfoRow(CommonUtils.localizeText("精度"), String.valueOf(decimals), false, cc, 0, 0);
            }
            ComposeComponentsKt.ActionButton(CommonUtils.localizeText("返回"), onBack, null, true, 0L, 0L, false, null, false, false, cc, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        ComposeComponentsKt.ScreenScaffold(null, true, body, composer, changed, 0);
    }
}
