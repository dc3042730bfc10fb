/*
 * Carries out a pending batch stop over the queued upload sessions. When batchRunning is TRUE and
 * batchTargets is not empty, each session is marked stopRequested through the session store. A
 * session whose update comes back non-null is handed to the upload scheduler and counted.
 * Afterwards the count is published, and the targets and running flag are reset before batchDone
 * is raised.
 */
package app.wallet.ui3;

import android.content.Context;

import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;

import java.util.Collections;
import java.util.List;

/**
 * Effect of the selection bar's batch action: asks every selected session to stop, hands each to
 * the upload worker, then reports how many were asked.
 */
public final class BatchActionEffect implements kotlin.jvm.functions.Function2 {
    public final T.Y_2 batchRunning;
    public final T.Y_2 batchResult;
    public final T.Y_2 batchDone;
    public final T.Y_2 batchTargets;
    public final WalletViewModel viewModel;

    public BatchActionEffect(kotlin.coroutines.Continuation completion, T.Y_2 batchRunning, T.Y_2 batchResult, T.Y_2 batchDone, T.Y_2 batchTargets, WalletViewModel viewModel) {
        this.batchRunning = batchRunning;
        this.batchResult = batchResult;
        this.batchDone = batchDone;
        this.batchTargets = batchTargets;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        List targets = (List) batchTargets.getValue();
        // Without a running flag or without targets it returns at once and changes no state, so a
        // second run after the reset below does nothing.
        if (!Boolean.TRUE.equals(batchRunning.getValue()) || targets == null || targets.isEmpty()) {
            return w3.z_2.a;
        }
        // The application context is used both for the session store and for scheduling.
        Context context = viewModel.getApplication();
        int requested = 0;
        for (Object item : targets) {
            UploadSession session = (UploadSession) item;
            // Only stopRequested is taken from the arguments; every other field keeps its value.
            UploadSession updated = UploadSessionStore.updateSession(context, session.master, session.intentId,
                    (kotlin.jvm.functions.Function1) stored -> UploadSession.copy$default((UploadSession) stored, null, 0L, null, 0L, 0L, 0, false, null, 0L, null, null, null, 0L, 0L, null, false, null, 0L, null, 0, null, 0L, true, null, null, -1, 27));
            // A null result means the store did not update that session, so it is neither
            // scheduled nor counted. With three targets and one null, batchResult becomes 2.
            if (updated != null) {
                UploadManager.scheduleUpload(context, session.intentId);
                requested++;
            }
        }
        // The count covers only the sessions that were updated, not all the targets.
        batchResult.setValue(requested);
        // Clearing the targets and the running flag before setting batchDone leaves the guard
        // above closed.
        batchTargets.setValue(Collections.emptyList());
        batchRunning.setValue(Boolean.FALSE);
        batchDone.setValue(Boolean.TRUE);
        return w3.z_2.a;
    }
}
