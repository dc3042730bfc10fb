package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui.MarketActionRunnable;
import app.wallet.ui2.CacheUiKt;
import java.util.List;
import kotlinx.serialization.json.JsonObject;

/**
 * Card bodies, chosen by kind. 0: the token's transfer-history card: the loading panel while the
 * first load runs, the empty note when the direction filter lets nothing through, else one history
 * row per transfer; tapping a row hands its "wallet/history/<hash>" route to onEntry. 1: a file's
 * description card (IntentSyncCoroutine's description states). 2: a file's ownership transfers,
 * with the retry that bumps the page's reload counter.
 */
public final class DetailCards implements kotlin.jvm.functions.Function3 {
    // Every transfer of the token, and the ones the in/out chips let through.
    public final List transfers;
    public final List filtered;
    public final app.runtime.MutableStateHolder loading;
    public final String myAddress;
    public final kotlin.jvm.functions.Function1 onEntry;
    public final int kind;
    // Kinds 1 and 2: the file's states (see the constructors), its context and toast.
    public final T.Y_2 first;
    public final T.Y_2 second;
    public final T.Y_2 third;
    public final T.Y_2 fourth;
    public final android.content.Context context;
    public final app.melredex.SealToastState toast;

    public DetailCards(List transfers, List filtered, app.runtime.MutableStateHolder loading, String myAddress,
            kotlin.jvm.functions.Function1 onEntry) {
        this(0, transfers, filtered, loading, myAddress, onEntry, null, null, null, null, null, null);
    }

    /**
     * Kind 1: the description of intentId, read from the intent descriptionId names (null: none), while
     * loading is set; error holds why it was not read, text the plain description.
     */
    public DetailCards(String intentId, runtime.MutableStateHolder descriptionId, runtime.MutableStateHolder loading,
            runtime.MutableStateHolder error, runtime.MutableStateHolder text) {
        // The intent id rides in myAddress.
        this(1, null, null, null, intentId, null, (T.Y_2) descriptionId, (T.Y_2) loading, (T.Y_2) error, (T.Y_2) text, null, null);
    }

    /** Kind 2: transfers (null while loading), the load error and the reload counter that retry bumps. */
    public DetailCards(runtime.MutableStateHolder transfers, runtime.MutableStateHolder error, runtime.MutableStateHolder reload,
            android.content.Context context, app.melredex.SealToastState toast, int kind) {
        this(kind, null, null, null, null, null, (T.Y_2) transfers, (T.Y_2) error, (T.Y_2) reload, null, context, toast);
    }

    private DetailCards(int kind, List transfers, List filtered, app.runtime.MutableStateHolder loading, String myAddress,
            kotlin.jvm.functions.Function1 onEntry, T.Y_2 first, T.Y_2 second, T.Y_2 third, T.Y_2 fourth,
            android.content.Context context, app.melredex.SealToastState toast) {
        this.kind = kind;
        this.transfers = transfers;
        this.filtered = filtered;
        this.loading = loading;
        this.myAddress = myAddress;
        this.onEntry = onEntry;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.context = context;
        this.toast = toast;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
            return w3.z_2.a;
        }
        if (kind == 1) {
            description(composer);
            return w3.z_2.a;
        }
        if (kind == 2) {
            ownershipTransfers(composer);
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

    private void description(T.o_2 composer) {
        ComposeComponentsKt.SectionTitle(CommonUtils.localizeText("描述"), null, null, 0L, null, composer, 0, 30);
        String descriptionId = (String) first.getValue();
        String error = (String) third.getValue();
        composer.W(-467973090);
        // A description kept in its own intent names that intent; a plain-text file is its own.
        if (descriptionId != null && !descriptionId.equals(myAddress)) {
            CacheUiKt.InfoRow(CommonUtils.localizeText("描述文件"), descriptionId, composer, 0);
        }
        if ((Boolean) second.getValue()) {
            CacheUiKt.line(composer, CommonUtils.localizeText("读取中…"));
        } else if (error != null && !error.isEmpty()) {
            CacheUiKt.line(composer, CommonUtils.formatText("描述没读到：{0}", error));
        } else {
            CacheUiKt.line(composer, fourth.getValue());
        }
        composer.p(false);
    }

    private void ownershipTransfers(T.o_2 composer) {
        ComposeComponentsKt.SectionTitle(CommonUtils.localizeText("转移记录"), null, null, 0L, null, composer, 0, 30);
        List list = (List) first.getValue();
        String error = (String) second.getValue();
        composer.W(-467973091);
        if (error != null && !error.isEmpty()) {
            CacheUiKt.line(composer, error);
            CacheUiKt.action(composer, CommonUtils.localizeText("重试"), new RetryAction(third, 12));
        } else if (list == null) {
            CacheUiKt.line(composer, CommonUtils.localizeText("读取中…"));
        } else if (list.isEmpty()) {
            CacheUiKt.line(composer, CommonUtils.localizeText("暂无转移记录"));
        } else {
            for (Object item : list) {
                JsonObject transfer = (JsonObject) item;
                String to = app.chain.RpcJson.readString("to", transfer);
                String from = app.chain.RpcJson.readString("from", transfer);
                long at = app.chain.RpcJson.readLong("at_unix", transfer);
                CacheUiKt.line(composer, CommonUtils.formatText("{0} → {1}", AddressFormatter.compactAddress(from == null ? "" : from),
                        AddressFormatter.compactAddress(to == null ? "" : to)) + (at > 0 ? " · " + TokenAmountFormat.formatDateMinute(at) : ""));
                // A row's button copies the new owner's address.
                CacheUiKt.action(composer, CommonUtils.localizeText("复制地址"), to == null ? null : new DialogAction(context, to, toast, 0));
            }
        }
        composer.p(false);
    }
}
