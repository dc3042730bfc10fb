package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import wallet.storage.AgentKeyStore;

/**
 * The generate button of the password share card (ShareCardContent kind 0), the twin of
 * WalletActionHandler's share-to-address branch without its recipient field: busy, status, mode,
 * notice and error are set before the launch, SharePasswordTask does the work and writes the
 * SharePassword into result.
 */
public final class GeneratePasswordAction implements kotlin.jvm.functions.Function0 {
    public final T.Y_2 busy;
    public final T.Y_2 status;
    public final T.Y_2 mode;
    public final T.Y_2 notice;
    public final T.Y_2 errorMessage;
    public final T.Y_2 result;
    public final T.Y_2 sharesLoading;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final d0.r_2 records;
    public final d0.r_2 shares;
    public final String intentId;
    public final InputHolder inputHolder;
    public final WalletRepository repository;
    public final SealToastState toast;
    public final AgentKeyStore agentKeys;

    public GeneratePasswordAction(T.Y_2 busy, T.Y_2 status, T.Y_2 mode, T.Y_2 notice, T.Y_2 errorMessage,
            T.Y_2 result, T.Y_2 sharesLoading, kotlinx.coroutines.CoroutineScope scope, Context context,
            d0.r_2 records, d0.r_2 shares, String intentId, InputHolder inputHolder, WalletRepository repository,
            SealToastState toast, AgentKeyStore agentKeys) {
        this.busy = busy;
        this.status = status;
        this.mode = mode;
        this.notice = notice;
        this.errorMessage = errorMessage;
        this.result = result;
        this.sharesLoading = sharesLoading;
        this.scope = scope;
        this.context = context;
        this.records = records;
        this.shares = shares;
        this.intentId = intentId;
        this.inputHolder = inputHolder;
        this.repository = repository;
        this.toast = toast;
        this.agentKeys = agentKeys;
    }

    @Override
    public final Object invoke() {
        // A tap while a share is being made does nothing.
        if (app.share.B_2.r(busy)) {
            return kotlin.Unit.INSTANCE;
        }
        busy.setValue(Boolean.TRUE);
        // The old password goes with the reset, so no stale code is shown beside the new share.
        status.setValue(CommonUtils.localizeText("正在生成分享信封…"));
        mode.setValue("generate");
        notice.setValue("");
        errorMessage.setValue("");
        result.setValue(null);
        V3.B_2.x(scope, null, null, new SharePasswordTask(repository, agentKeys, intentId, context, toast, busy,
                status, errorMessage, result, records, shares, sharesLoading, scope), 3);
        return kotlin.Unit.INSTANCE;
    }
}
