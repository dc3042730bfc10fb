/*
 * Composable content for a pull-to-refresh upload screen: a scrollable column showing the upload
 * page, plus up to three confirmation dialogs. invoke either calls R on the composer and emits
 * nothing, or emits a column node and places an UploadPageContent inside a ScreenSection. It then
 * checks uploadSessionState, clearQueueState and terminateAllState, in that order, to decide which
 * dialogs to add. The page and the dialog actions receive the same state objects, so any value one
 * writes is what the other reads.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.biometric.ActionLambda;
import app.dialogs.PairedStateContent;
import app.wallet.ui.ResetAction;
import app.helpers.ComposableHelpers;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.share.ShareScreens;
import app.util2.CommonUtils;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

public final class UploadPullRefreshContent implements Function3 {
    public final Context context;
    public final String title;
    public final SealToastState snackbarState;
    public final CoroutineScope scope;
    public final UploadTaskGroups uploadService;
    public final UploadSession session;
    public final UploadDraft draft;
    /**
     * Typed as Object but cast to List when passed to UploadPageContent, so it must hold a List.
     */
    public final Object items;
    public final Function0 onDismiss;
    public final Function1 onPick;
    public final MutableState isUploading;
    public final MutableState isPaused;
    public final MutableState progress;
    public final ArrayList pendingItems;
    public final UploadFinishedCounts filter;
    public final MutableState errorState;
    public final UploadOverviewCounts listener;
    public final ArrayList history;
    public final MutableState isRefreshing;
    public final MutableState showRetryDialog;
    public final MutableState showClearDialog;
    public final MutableState showCancelDialog;
    public final MutableState isTerminating;
    public final MutableState terminatingFlag;
    public final MutableState uploadSessionState;
    public final MutableState clearQueueState;
    public final MutableState confirmState;
    public final MutableState terminateState;
    public final MutableState terminateAllState;
    public final MutableState taskListState;
    public final MutableState taskListFilterState;
    public final MutableState terminateConfirmState;

    /**
     * Parameter names do not match the fields they fill; for example, pendingSessionKey goes to
     * isUploading and deleteWalletErrorMessage to terminateState. The mapping is purely
     * positional, so argument order alone decides which state each dialog uses.
     */
    public UploadPullRefreshContent(Context context, String str, SealToastState snackbarHostState, CoroutineScope coroutineScope, UploadTaskGroups taskGroups, UploadSession uploadSession, UploadDraft sessionSnapshot, List currentTasks, Function0 startUpload, Function1 startUploadPaused, MutableState pendingSessionKey, MutableState uploadStatus, MutableState uploadState, ArrayList activeTaskList, UploadFinishedCounts finishedTaskList, MutableState finishedTaskListState, UploadOverviewCounts activeTaskCount, ArrayList finishedTaskCount, MutableState selectedFilterName, MutableState mutableState, MutableState mutableBooleanState, MutableState selectedFilter, MutableState finishedFilter, MutableState sessionHeaderState, MutableState transferLabelState, MutableState showRenameDialog, MutableState showDeleteWalletDialog, MutableState deleteWalletErrorMessage, MutableState terminateState, MutableState terminateAllState, MutableState gatewayInput, MutableState gatewayValidation) {
        this.context = context;
        this.title = str;
        this.snackbarState = snackbarHostState;
        this.scope = coroutineScope;
        this.uploadService = taskGroups;
        this.session = uploadSession;
        this.draft = sessionSnapshot;
        this.items = currentTasks;
        this.onDismiss = startUpload;
        this.onPick = startUploadPaused;
        this.isUploading = pendingSessionKey;
        this.isPaused = uploadStatus;
        this.progress = uploadState;
        this.pendingItems = activeTaskList;
        this.filter = finishedTaskList;
        this.errorState = finishedTaskListState;
        this.listener = activeTaskCount;
        this.history = finishedTaskCount;
        this.isRefreshing = selectedFilterName;
        this.showRetryDialog = mutableState;
        this.showClearDialog = mutableBooleanState;
        this.showCancelDialog = selectedFilter;
        this.isTerminating = finishedFilter;
        this.terminatingFlag = sessionHeaderState;
        this.uploadSessionState = transferLabelState;
        this.clearQueueState = showRenameDialog;
        this.confirmState = showDeleteWalletDialog;
        this.terminateState = deleteWalletErrorMessage;
        this.terminateAllState = terminateState;
        this.taskListState = terminateAllState;
        this.taskListFilterState = gatewayInput;
        this.terminateConfirmState = gatewayValidation;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        B.v_2 pullRefreshScope = (B.v_2) receiver;
        T.o_2 composer = (T.o_2) composerArg;
        // changed is the bit mask passed in by the caller; the mask 17 below tests bits 0 and 4.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(pullRefreshScope, "$this$PullRefresh");
        // The body is skipped via R only when bit 4 is set, bit 0 is clear and B returns true. For
        // example, changed 16 can skip, while 17 or 0 always compose.
        if ((changed & 17) == 16 && composer.B()) {
            composer.R();
        } else {
            f0.r_2 systemBarsFillModifier = ComposeComponentsKt.withSystemBarInsets(ShareScreens.scrollable(androidx.compose.foundation.layout.c_2.c, ShareScreens.rememberScroll(composer)), composer, 3);
            B.A_2 columnMeasurePolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.m();
            f0.r_2 materializedModifier = f0.a_2.d(composer, systemBarsFillModifier);
            E0.i_2 constructor = E0.j_2.b;
            // Emits the column node that hosts the list and the dialogs
            composer.Z();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnMeasurePolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            // The key hash is written when O is true or when the value from L differs from
            // compositeKeyHash. An unchanged hash therefore causes no write.
            if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(compositeKeyHash))) {
                s0.E_2.i(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materializedModifier);
            MutableState uploadSessionState = this.uploadSessionState;
            // UploadPageContent receives the same uploadSessionState and clearQueueState objects
            // that the dialog checks below read. Whatever the page stores in them is seen by those
            // checks in this same pass.
            ComposeComponentsKt.ScreenSection(null, false,
                    b0.j_2.d(-1753542740,
                    new UploadPageContent(this.title, this.uploadService, this.session, this.draft, (List) this.items,
                    this.context, this.snackbarState, this.onDismiss, this.scope, this.onPick, (T.Y_2) this.isUploading,
                    (T.Y_2) this.isPaused, (T.Y_2) this.progress, this.pendingItems, this.filter, (T.Y_2) this.errorState, this.listener,
                    this.history, (T.Y_2) this.isRefreshing, (T.Y_2) this.showRetryDialog, (T.Y_2) this.showClearDialog, (T.Y_2) this.showCancelDialog,
                    (T.Y_2) this.isTerminating, (T.Y_2) this.terminatingFlag, (T.Y_2) uploadSessionState, (T.Y_2) this.clearQueueState), composer),
                    composer, 384, 3);
            composer.p(true);
            // The terminate dialog is shown only while uploadSessionState holds a session; null
            // shows nothing.
            UploadSession pendingSession = (UploadSession) uploadSessionState.getValue();
            composer.W(-32643730);
            // Marker value compared with what L returns. Each action below is built only when this
            // marker is seen or when an input check reports a change; otherwise the earlier
            // instance is reused.
            Object empty = T.k_2.a;
            Context context = this.context;
            SealToastState snackbarState = this.snackbarState;
            if (pendingSession != null) {
                String dialogTitle = CommonUtils.localizeText("终止上传并退款？");
                String confirmLabel = CommonUtils.localizeText("终止");
                MutableState confirmState = this.confirmState;
                // A non-null confirmState turns on ConfirmDialog's fifth flag. The same
                // confirmState also drives the PairedStateContent body passed to the dialog.
                boolean refunding = confirmState.getValue() != null;
                String cancelLabel = CommonUtils.localizeText("取消");
                composer.W(-2028777434);
                // The dismiss and cancel actions capture only uploadSessionState, a final field,
                // so they are built once when the marker is seen and kept afterwards. Codes 9 and
                // 10 select which StateSetterAction variant runs.
                Object dismissAction = composer.L();
                if (dismissAction == empty) {
                    dismissAction = new StateSetterAction((T.MutableState) uploadSessionState, 9);
                    composer.g0(dismissAction);
                }
                Function0 onDismissRequest = (Function0) dismissAction;
                composer.p(false);
                composer.W(-2028769958);
                // The non-short-circuit | makes all three i checks run on every pass. The action
                // is rebuilt when any of context, session or snackbar is reported changed.
                boolean invalid = composer.i(context) | composer.i(pendingSession) | composer.i(snackbarState);
                Object confirmAction = composer.L();
                if (invalid || confirmAction == empty) {
                    // Building ActionLambda code 17 inside this block gives a different pending
                    // session its own action, instead of reusing the one made for an earlier
                    // session.
                    ActionLambda sessionAction = new ActionLambda(context, pendingSession, snackbarState, uploadSessionState, 17);
                    composer.g0(sessionAction);
                    confirmAction = sessionAction;
                }
                Function0 onConfirm = (Function0) confirmAction;
                Object cancelAction = ComposableHelpers.nextGroup(-2028748826, composer, false);
                if (cancelAction == empty) {
                    cancelAction = new StateSetterAction((T.MutableState) uploadSessionState, 10);
                    composer.g0(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                composer.p(false);
                // The dialog body is PairedStateContent over confirmState and terminateState, so
                // its content follows those two states.
                ComposeComponentsKt.ConfirmDialog(onDismissRequest, dialogTitle, confirmLabel, onConfirm, refunding, true, false, false, null, cancelLabel, onCancel, false, 0.0F, null, false,
                        b0.j_2.d(-527743180, new PairedStateContent(confirmState, this.terminateState, 15), composer), composer, 196614, 196614, 31168);
            }
            composer.p(false);
            composer.W(-32608724);
            MutableState clearQueueState = this.clearQueueState;
            // Unboxing requires clearQueueState to hold a non-null Boolean; true shows the
            // clear-queue dialog.
            if ((Boolean) clearQueueState.getValue()) {
                composer.W(-32607285);
                Object dismissAction = composer.L();
                if (dismissAction == empty) {
                    dismissAction = new StateSetterAction((T.MutableState) clearQueueState, 11);
                    composer.g0(dismissAction);
                }
                Function0 onDismissRequest = (Function0) dismissAction;
                composer.p(false);
                String dialogTitle = CommonUtils.localizeText("清空等待队列？");
                String confirmLabel = CommonUtils.localizeText("清空");
                composer.W(-32602768);
                // The title String is checked through g and the three objects through i. A change
                // in any of the four rebuilds the clear action.
                boolean invalid = composer.i(context) | composer.g(this.title) | composer.i(snackbarState) | composer.i(this.scope);
                Object confirmAction = composer.L();
                if (invalid || confirmAction == empty) {
                    // ContextScopeAction code 11 receives the title, the coroutine scope and
                    // clearQueueState along with context and snackbar.
                    confirmAction = new ContextScopeAction(this.context, this.title, this.snackbarState, this.scope, this.clearQueueState, 11);
                    composer.g0(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                composer.p(false);
                String cancelLabel = CommonUtils.localizeText("取消");
                composer.W(-32582965);
                Object cancelAction = composer.L();
                if (cancelAction == empty) {
                    cancelAction = new StateSetterAction((T.MutableState) clearQueueState, 12);
                    composer.g0(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                composer.p(false);
                // Unlike the two terminate dialogs, this one passes false as the fifth flag and
                // uses the shared CachedDefaults.defaultEntry body, so no state drives its
                // content.
                ComposeComponentsKt.ConfirmDialog(onDismissRequest, dialogTitle, confirmLabel, onConfirm, false, true, false, false, null, cancelLabel, onCancel, false, 0.0F, null, false, CachedDefaults.defaultEntry,
                        composer, 196614, 196614, 31184);
            }
            composer.p(false);
            MutableState terminateAllState = this.terminateAllState;
            // Unboxing requires terminateAllState to hold a non-null Boolean; true shows the
            // batch-terminate dialog.
            if ((Boolean) terminateAllState.getValue()) {
                Object[] args = new Object[1];
                MutableState taskListState = this.taskListState;
                // The count in the title is the size of taskListState at composition time. For
                // example, a list of 3 tasks gives args {"3"}, which fills {0}.
                args[0] = String.valueOf(((List) taskListState.getValue()).size());
                String dialogTitle = CommonUtils.localizeFormat("终止 {0} 个任务并退款？", args);
                String confirmLabel = CommonUtils.localizeText("终止");
                MutableState taskListFilterState = this.taskListFilterState;
                boolean refunding = taskListFilterState.getValue() != null;
                String cancelLabel = CommonUtils.localizeText("取消");
                composer.W(-32573503);
                Object dismissAction = composer.L();
                if (dismissAction == empty) {
                    // Dismiss and cancel both use ResetAction over terminateAllState and
                    // taskListState, with codes 15 and 16. Each is built once when the marker is
                    // seen and kept afterwards.
                    dismissAction = new ResetAction((app.wallet.operation.MutableState) terminateAllState, (app.wallet.operation.MutableState) taskListState, 15);
                    composer.g0(dismissAction);
                }
                Function0 onDismissRequest = (Function0) dismissAction;
                composer.p(false);
                composer.W(-32566045);
                // Only context and snackbar are checked. The state objects SubmitBatchTerminate
                // captures are final fields, so they are the same on every pass and need no check.
                boolean invalid = composer.i(context) | composer.i(snackbarState);
                Object confirmAction = composer.L();
                if (invalid || confirmAction == empty) {
                    // The batch action gets the task list and the flag that opened this dialog,
                    // plus isRefreshing and showRetryDialog from the page.
                    confirmAction = new SubmitBatchTerminate(this.context, this.snackbarState, taskListState, terminateAllState, this.isRefreshing, this.showRetryDialog);
                    composer.g0(confirmAction);
                }
                composer.p(false);
                Function0 onConfirm = (Function0) confirmAction;
                composer.W(-32562495);
                Object cancelAction = composer.L();
                if (cancelAction == empty) {
                    cancelAction = new ResetAction((app.wallet.operation.MutableState) terminateAllState, (app.wallet.operation.MutableState) taskListState, 16);
                    composer.g0(cancelAction);
                }
                Function0 onCancel = (Function0) cancelAction;
                composer.p(false);
                // The body is PairedStateContent over taskListFilterState and
                // terminateConfirmState; the first of these also sets the fifth flag.
                ComposeComponentsKt.ConfirmDialog(onDismissRequest, dialogTitle, confirmLabel, onConfirm, refunding, true, false, false, null, cancelLabel, onCancel, false, 0.0F, null, false,
                        b0.j_2.d(294888850, new PairedStateContent(taskListFilterState, this.terminateConfirmState, 16), composer), composer, 196614, 196614, 31168);
            }
        }
        // Unit is returned on both the skipped path and the composed path.
        return Unit.INSTANCE;
    }
}
