/*
 * Stamps every given upload draft with the session's fee budget, gas budget, planned intent count
 * and source, then imports the stamped copies into the draft store. If the import reports at least
 * one queued draft, it enqueues the unique "upload-drain-v2" worker with default constraints and
 * asks UploadManager to start draining. It also publishes the first draft as the current focus.
 * The store's append result is returned whether or not anything was queued.
 */
package app.wallet.ui3;

import android.app.Application;
import android.content.Context;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.worker.UploadDrainWorker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.Json;
import app.layout.LayoutSizes;
import app.layout.WorkManagerHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import app.share.CollectionSizes;
import app.share.CollectionUtils;
import app.ui.WorkConstraints;
import androidx.work.WorkRequest;
import app.upload2.DraftFocus;
import app.upload2.SessionBudget;
import app.upload2.UploadDraftAppendResult;
import app.work.WorkBuilder;
import androidx.work.impl.model.WorkSpec;

public final class UploadDraftsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final List drafts;
    public final SessionBudget fees;
    public final String source;

    public UploadDraftsJob(Application application, List list, SessionBudget sessionBudget, String str, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.drafts = list;
        this.fees = sessionBudget;
        this.source = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((UploadDraftsJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new UploadDraftsJob(this.application, this.drafts, this.fees, this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Json cache = UploadDraftStore.json;
        List list = this.drafts;
        // The copies go into a new list, so the caller's drafts are left as they are.
        ArrayList arrayList = new ArrayList(CollectionSizes.capacityFor(list, 10));
        for (UploadDraft uploadDraft : (List<UploadDraft>) list) {
            SessionBudget sessionBudget = this.fees;
            String str;
            // With no session budget, both budgets become "0" and the planned intent count becomes
            // 0; with a budget, the wei amounts are stored as their decimal strings.
            if (sessionBudget == null || (str = sessionBudget.feeBudgetWei.toString()) == null) {
                str = "0";
            }
            String str2;
            if (sessionBudget == null || (str2 = sessionBudget.gasBudgetWei.toString()) == null) {
                str2 = "0";
            }
            // Only the budget, intent-count and source fields are replaced; the final mask keeps
            // the other fields of each draft as they were.
            arrayList.add(UploadDraft.copy$default(uploadDraft, null, null, str, str2, sessionBudget != null ? sessionBudget.plannedIntents : 0, this.source, null, 0, 0, null, null, 0, 2131755007));
        }
        Context context = this.application;
        UploadDraftAppendResult importDrafts = UploadDraftStore.importDrafts(context, arrayList);
        // Workers are scheduled and focus is published only when the import queued at least one
        // draft.
        if (importDrafts.queued > 0) {
            // The application context is used for scheduling, so the work does not hold on to a
            // shorter-lived context.
            Context applicationContext = context.getApplicationContext();
            WorkBuilder workBuilder = new WorkBuilder(UploadDrainWorker.class);
            WorkConstraints constraints = LayoutSizes.defaultInput();
            ((WorkSpec) workBuilder.workSpec).constraints = constraints;
            workBuilder.setTimeUnit(TimeUnit.SECONDS);
            WorkRequest workRequest = workBuilder.build();
            // Unique work under one fixed name keeps a single drain request for all imports; the
            // integer picks how a pending request with that name is treated.
            WorkManagerHolder.getInstance(applicationContext).enqueueUniqueWork("upload-drain-v2", 4, workRequest);
            UploadManager uploadManager = UploadManager.INSTANCE;
            UploadManager.startDrain(applicationContext);
            // The focus comes from the first draft in the list as passed in, not from the stamped
            // copies. A queued count above zero means the list was not empty.
            UploadDraft uploadDraft2 = (UploadDraft) CollectionUtils.firstOf(list);
            MutableStateFlow focusState = DraftFocus.draftState;
            String draftId = uploadDraft2.draftId;
            DraftFocus.publishDraft(uploadDraft2.fileSize, uploadDraft2.createdAtMillis, draftId, uploadDraft2.fileName);
        }
        return importDrafts;
    }
}
