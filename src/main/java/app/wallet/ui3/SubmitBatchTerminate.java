/*
 * On invoke, reads the intent ids of the sessions held in sessionsState and resets the submitting,
 * confirm, result and session UI states. It then rewrites each stored session that an id filter
 * accepts, under UploadSessionStore.lock, and saves the list back. If any stored session matched,
 * it starts UploadDrainWorker work and UploadManager's drain. Last, it shows one of three toasts
 * that compare the matched count with the number of ids. All of this runs synchronously on the
 * calling thread.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.melredex.SealToastState;

import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import io.melredex.wallet.worker.UploadDrainWorker;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavLambda;

import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class SubmitBatchTerminate extends FunctionReferenceImpl
    implements Function0 {

    public final Context context;
    public final SealToastState toast;
    public final MutableState sessionsState;
    public final MutableState submittingState;
    public final MutableState confirmState;
    public final MutableState resultState;

    public SubmitBatchTerminate(Context context, SealToastState toast,
                         MutableState sessionsState,
                         MutableState submittingState,
                         MutableState confirmState,
                         MutableState resultState) {
        // Arity 0 together with the name and signature strings identifies this object to the
        // Kotlin runtime as a function reference.
        super(0, Intrinsics.Kotlin.class, "submitBatchTerminate",
                "UploadTasksScreen$submitBatchTerminate(Landroid/content/Context;Lio/melredex/wallet/ui/components/PimuToast;" +
                "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;" +
                "Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.context = context;
        this.toast = toast;
        this.sessionsState = sessionsState;
        this.submittingState = submittingState;
        this.confirmState = confirmState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        SealToastState toast = this.toast;
        MutableState sessionsState = this.sessionsState;
        MutableState submittingState = this.submittingState;
        MutableState confirmState = this.confirmState;
        MutableState resultState = this.resultState;
        List<UploadSession> sessions = (List) sessionsState.getValue();
        // Ids are read before sessionsState is cleared below; reversing the order would collect
        // nothing.
        List<String> ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessions, 10));
        for (UploadSession s : sessions) ids.add(s.intentId);
        submittingState.setValue(false);
        confirmState.setValue(false);
        resultState.setValue(x3.v_2.a);
        sessionsState.setValue(EmptyList.INSTANCE);
        // An empty selection only resets the UI states: no storage access, no scheduled work and
        // no toast.
        if (!ids.isEmpty()) {
            // Stamps the matching stored sessions with the current time, then schedules the upload drain.
            Context applicationContext = context.getApplicationContext();
            boolean empty = ids.isEmpty();
            int marked = 0;
            if (!empty) {
                // mapCapacity sizes the set for the id count so filling it does not rehash;
                // duplicate ids collapse into one entry.
                HashSet<String> idSet = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(ids, 12)));
                CollectionsKt.toCollection(ids, idSet);
                // The filter returns a session for entries it accepts and null for the rest, as
                // the loop below relies on.
                NavLambda filter = new NavLambda(9, idSet);
                // Decode, modify and save all happen under one lock. Another writer that holds
                // UploadSessionStore.lock cannot slip a change in between the read and the write.
                synchronized (UploadSessionStore.lock) {
                    // Stored sessions live as one string under the key sessions in the private
                    // preferences file pimu_upload_sessions; a missing key passes null to
                    // parseSessions.
                    Iterable<UploadSession> stored = UploadSessionStore.parseSessions(applicationContext.getSharedPreferences("pimu_upload_sessions",
                            0).getString("sessions", null));
                    // Seconds since the epoch, not milliseconds.
                    long now = System.currentTimeMillis() / 1000;
                    ArrayList<UploadSession> updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stored, 10));
                    // Every stored session stays in its place; only accepted ones are replaced by
                    // a copy built from match and now.
                    for (UploadSession session : stored) {
                        UploadSession match = (UploadSession) filter.invoke(session);
                        if (match != null) {
                            marked++;
                            session = UploadSession.copy$default(match, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null,
                                    null, now, 0L, null, false, null, 0L, null, 0, null, 0L, false, null, null, -16385,
                                    31);
                        }
                        updated.add(session);
                    }
                    // Storage is rewritten only when at least one session matched, and the write
                    // stays inside the lock.
                    if (marked > 0) {
                        UploadSessionStore.writeSessions(applicationContext, updated);
                    }
                }
                // Scheduling runs outside the lock and only when something was marked.
                if (marked > 0) {
                    Context appContext = applicationContext.getApplicationContext();
                    S1.k_2 builder = new S1.k_2(UploadDrainWorker.class);
                    h2.d_2 constraints = i2.t_2.n0();
                    ((q2.o_2) builder.c).j = constraints;
                    builder.g(TimeUnit.SECONDS);
                    h2.x_2 request = builder.a();
                    // The request built for UploadDrainWorker goes out under the fixed name
                    // upload-drain-v2, and UploadManager.startDrain is then called directly as
                    // well.
                    i2.r_2.R(appContext).t("upload-drain-v2", 4, request);
                    UploadManager.startDrain(appContext);
                }
            }
            // With 5 ids and 3 marked, the second toast shows 3 and 2; 5 of 5 gives the first
            // toast and 0 gives the third.
            if (marked == ids.size()) {
                SealToastState.show(toast, CommonUtils.formatText("已提交 {0} 个终止，退款逐单退回",
                        String.valueOf(marked)), false, true, null, null, 26);
            } else if (marked > 0) {
                SealToastState.show(toast, CommonUtils.formatText("已提交 {0} 个终止，{1} 个状态已变化",
                        String.valueOf(marked), String.valueOf(ids.size() - marked)), true, false, null, null, 28);
            } else {
                SealToastState.show(toast, CommonUtils.localizeText("任务状态已变化，请刷新后重试"), true, false, null, null, 28);
            }
        }
        return Unit.INSTANCE;
    }
}
