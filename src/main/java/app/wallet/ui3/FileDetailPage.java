package app.wallet.ui3;

import android.content.Context;

import app.chain.RpcJson;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;
import app.util2.CommonUtils;
import app.wallet.ui2.CacheUiKt;
import io.melredex.wallet.wallet.StoredWallet;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;

/**
 * The file detail page (route data/file/{intentId}): keeps the page's states per intent, loads them
 * through FileDetailLoad whenever the intent or the reload counter changes, and lays out
 * FileInfoScreen's cards; the owner of the file also gets the deal actions (renew, terminate, transfer:
 * WalletActionInvoker kinds 0, 1, 2), each confirmed in a WalletActionDialog, its quotes loaded by DealQuoteLoad,
 * and run by WalletActionHandler kind 0 (runStorageAction).
 */
public final class FileDetailPage {
    private FileDetailPage() {
    }

    public static void show(String intentId, T.o_2 composer, int changed) {
        WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
        Context context = CacheUiKt.context(composer);
        SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
        Object empty = T.k_2.a;
        composer.W(1188036609);
        Object scopeSlot = composer.L();
        if (scopeSlot == empty) {
            scopeSlot = T.b_2.o(composer);
            composer.g0(scopeSlot);
        }
        composer.p(false);
        CoroutineScope scope = (CoroutineScope) scopeSlot;
        // A new intent starts from fresh states (nothing loaded, reload counter 0).
        composer.W(1188036610);
        boolean idChanged = composer.g(intentId);
        Object statesSlot = composer.L();
        if (idChanged || statesSlot == empty) {
            statesSlot = new FileDetailStates();
            composer.g0(statesSlot);
        }
        composer.p(false);
        FileDetailStates s = (FileDetailStates) statesSlot;
        T.b_2.g(intentId, s.attempts.getValue(), new FileDetailLoad(intentId, s, repository, toast, context), composer);

        JsonObject metadata = (JsonObject) s.detail.getValue();
        boolean encrypted = metadata != null && RpcJson.hasEncryptionBlock(metadata);
        FileInfoScreen info = new FileInfoScreen(s.message, metadata, intentId, s.collectionNames, encrypted, s.health, s.transferState,
                s.deleteTasks, s.attempts, s.customName, s.collectionsFailed, context, toast, s.description, s.descriptionError,
                s.descriptionLoading, s.descriptionId, s.recipients, s.recipientsFailed, s.healthError, s.repairs, scope, repository,
                s.dasResult, s.sampling, s.transfers, s.transfersError);
        StoredWallet wallet = (StoredWallet) repository.currentWallet.getValue();
        String owner = metadata == null ? null : RpcJson.readString("user", metadata);
        // Only the owner's signing wallet manages the deal.
        boolean manages = wallet != null && wallet.canSign() && owner != null && owner.equalsIgnoreCase(wallet.address);
        kotlin.jvm.functions.Function2 onAction = (name, deal) -> open(s, (String) name).invoke();
        ComposeComponentsKt.PageColumn(null, true, (kotlin.jvm.functions.Function3) (column, c, flags) -> {
            info.invoke(column, c, flags);
            T.o_2 cc = (T.o_2) c;
            cc.W(1188036611);
            if (manages) {
                CacheUiKt.column(cc, null, part -> {
                    CacheUiKt.action(part, CommonUtils.localizeText("续期"), new WalletActionInvoker(onAction, metadata, 0));
                    CacheUiKt.action(part, CommonUtils.localizeText("终止"), new WalletActionInvoker(onAction, metadata, 1));
                    CacheUiKt.action(part, CommonUtils.localizeText("转让"), new WalletActionInvoker(onAction, metadata, 2));
                });
            }
            cc.p(false);
            return w3.z_2.a;
        }, composer, 0, 0);

        String action = (String) s.action.getValue();
        composer.W(1188036612);
        if (action != null && metadata != null) {
            WalletActionDialog body = new WalletActionDialog(action, metadata, encrypted, repository, s.renewDays, s.renewDeposit,
                    s.quoteError, s.earlyFeeBps, s.cancelFeeBps, s.minCancelFee, s.feeRateLoaded, s.gasQuote, s.deferred, s.recipient,
                    s.holdersFailed, s.holderCount, s.actionError, s.actionStatus);
            // The renewal's deposit again for each chosen duration; the terminate fees once.
            T.b_2.g(action, s.renewDays.getValue(), new DealQuoteLoad(action, metadata, s, repository), composer);
            // The job's report closes the dialog and reloads the page, which then shows the new state.
            kotlin.jvm.functions.Function1 report = message -> {
                SealToastState.show(toast, (String) message, false, true, null, null, 26);
                s.action.setValue(null);
                s.attempts.setValue(((Integer) s.attempts.getValue()) + 1);
                return w3.z_2.a;
            };
            // The job reads the days, the deposit (a permanent renewal's report), the deferred release and the early
            // termination rate (terminate's penalty split) from the dialog's states.
            kotlin.jvm.functions.Function0 confirm = new WalletActionHandler(repository, scope, s.busy, s.actionStatus, s.actionError, s.spare,
                    new InputHolder(null), action, intentId, metadata, report, context, s.renewDays, s.renewDeposit, s.deferred, s.earlyFeeBps, s.recipient);
            boolean ready = !(Boolean) s.busy.getValue() && (!action.equals("transfer") || !((String) s.recipient.getValue()).isBlank());
            String title = CommonUtils.localizeText(action.equals("renew") ? "续期" : action.equals("terminate") ? "终止" : "转让");
            ComposeComponentsKt.ConfirmDialog(open(s, null), title, CommonUtils.localizeText("确认"), confirm, ready, false,
                    (Boolean) s.busy.getValue(), false, null, CommonUtils.localizeText("取消"), null, false, 0.0F, null, true, body,
                    composer, 0, 0, 0);
        }
        composer.p(false);
    }

    // Opens the dialog of an action (null closes it), clearing the last run's messages.
    private static kotlin.jvm.functions.Function0 open(FileDetailStates s, String action) {
        return () -> {
            if (!(Boolean) s.busy.getValue()) {
                s.actionError.setValue("");
                s.actionStatus.setValue("");
                s.action.setValue(action);
            }
            return w3.z_2.a;
        };
    }
}
