/*
 * Runs one action on an upload session, chosen by kind, and reports the outcome through the
 * SealToastState notifier. Kind 0 schedules the upload and checks whether a stop was recorded.
 * Kinds 1 and 2 delete the session record, kind 3 updates an active session and then reports its
 * new state, and kind 4 and above resume the upload. Kinds 0 and 3 read the session again from
 * UploadSessionStore by intentId after acting, so their messages reflect the stored state rather
 * than the captured session object.
 */
package app.wallet.ui3;

import android.content.Context;
import app.melredex.SealToastState;
import app.upload2.UploadStateMapper;
import app.util2.CommonUtils;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class UploadActionRunner implements Function0 {
    public final Context $context;
    public final int $kind;
    public final SealToastState $notifier;
    public final UploadSession $session;

    /**
     * The three-argument constructor always creates kind 3.
     */
    public UploadActionRunner(Context context, UploadSession uploadSession, SealToastState walletSession) {
        this.$kind = 3;
        this.$context = context;
        this.$session = uploadSession;
        this.$notifier = walletSession;
    }

    public UploadActionRunner(UploadSession uploadSession, Context context, SealToastState walletSession, int i) {
        this.$kind = i;
        this.$session = uploadSession;
        this.$context = context;
        this.$notifier = walletSession;
    }

    @Override
    public final Object invoke() {
        SealToastState walletSession = this.$notifier;
        Unit unit = Unit.INSTANCE;
        int i = this.$kind;
        UploadSession uploadSession = this.$session;
        Context context = this.$context;
        switch (i) {
            case 0:
                UploadManager.scheduleUpload(context, uploadSession.intentId);
                UploadSession findByIntentId = UploadSessionStore.findByIntentId(context, uploadSession.intentId);
                // A missing record and one without stopRequested both lead to the second message,
                // which is shown with the first show flag true and the second false.
                if (findByIntentId != null && findByIntentId.stopRequested) {
                    SealToastState.show(walletSession, CommonUtils.localizeText("已提交终止，正在退款"), false, true, null, null, 26);
                } else {
                    SealToastState.show(walletSession, CommonUtils.localizeText("任务状态已变化，请刷新后重试"), true, false, null, null, 28);
                }
                return unit;
            case 1:
                UploadScreens.deleteSessionRecord(context, uploadSession, walletSession);
                return unit;
            case 2:
                UploadScreens.deleteSessionRecord(context, uploadSession, walletSession);
                return unit;
            case 3:
                UploadManager uploadManager = UploadManager.INSTANCE;
                String str = uploadSession.intentId;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(str, "intentId");
                // The lookup and update use the application context, while the re-read below uses
                // the context given to the constructor.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNull(applicationContext);
                UploadSession findByIntentId2 = UploadSessionStore.findByIntentId(applicationContext, str);
                // The update runs only for a stored session that is not stop-requested and whose
                // status is in activeStatuses; otherwise nothing is written, and the steps below
                // still run.
                if (findByIntentId2 != null && !findByIntentId2.stopRequested && UploadSession.activeStatuses.contains(findByIntentId2.status)) {
                    UploadSessionStore.updateSession(applicationContext, findByIntentId2.master, str, new UploadStateMapper(7));
                }
                UploadSession findByIntentId3 = UploadSessionStore.findByIntentId(context, uploadSession.intentId);
                // A missing record or a status in finalStatuses falls through to the last message.
                // For example, a record whose status reads "paused" after the update shows the
                // paused message, and any other non-final status shows the same message as kind
                // 0's fallback.
                if (findByIntentId3 != null && !UploadSession.finalStatuses.contains(findByIntentId3.status)) {
                    if (Intrinsics.areEqual(findByIntentId3.status, "paused")) {
                        SealToastState.show(walletSession, CommonUtils.localizeText("已暂停上传"), false, true, null, null, 26);
                        return unit;
                    }
                    SealToastState.show(walletSession, CommonUtils.localizeText("任务状态已变化，请刷新后重试"), true, false, null, null, 28);
                    return unit;
                }
                SealToastState.show(walletSession, CommonUtils.localizeText("任务已结束，无法操作"), true, false, null, null, 28);
                return unit;
            case 4:
                UploadScreens.resumeUpload(context, uploadSession, walletSession);
                return unit;
            default:
                UploadScreens.resumeUpload(context, uploadSession, walletSession);
                return unit;
        }
    }
}
