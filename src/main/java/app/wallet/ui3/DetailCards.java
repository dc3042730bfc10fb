package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui.MarketActionRunnable;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * Body of the token's transfer-history card: the loading panel while the first load runs, the
 * empty note when the direction filter lets nothing through, else one history row per transfer.
 * Tapping a row hands its "wallet/history/<hash>" route to onEntry.
 */
public final class DetailCards implements kotlin.jvm.functions.Function3 {
    // Every transfer of the token, and the ones the in/out chips let through.
    public final List transfers;
    public final List filtered;
    public final app.runtime.MutableStateHolder loading;
    public final String myAddress;
    public final kotlin.jvm.functions.Function1 onEntry;

    public DetailCards(List transfers, List filtered, app.runtime.MutableStateHolder loading, String myAddress,
            kotlin.jvm.functions.Function1 onEntry) {
        this.transfers = transfers;
        this.filtered = filtered;
        this.loading = loading;
        this.myAddress = myAddress;
        this.onEntry = onEntry;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
            return w3.z_2.a;
        }
        composer.W(-467973089);
        if (filtered.isEmpty() && transfers.isEmpty() && (Boolean) loading.getValue()) {
            app.share.ShareScreens.loadingPanel(4, null, false, false, composer, 6, 14);
        } else if (filtered.isEmpty()) {
            ComposeComponentsKt.ListItem(2131230885, CommonUtils.localizeText("暂无交易记录"), null, null, null, 0L, 0L,
                    2.0f, theme.AppTextStyles.body, false, false, composer, 12582912, 0, 1660);
        } else {
            String address = myAddress == null ? "" : myAddress;
            for (int i = 0; i < filtered.size(); i++) {
                JsonObject evt = (JsonObject) filtered.get(i);
                kotlin.jvm.functions.Function0 onClick = new MarketActionRunnable(6, new HistoryTxEntry(evt), onEntry, false);
                // Bits 0x10, 0x20 and 0x40 of defaults leave refund, summaries and refunds empty.
                TransactionUi.TxHistoryRow(evt, address, onClick, i > 8 ? 8 : i, null, null, null, composer, 0, 0x70);
            }
        }
        composer.p(false);
        return w3.z_2.a;
    }
}
