/*
 * Coroutine body that stamps each upload draft with the wallet address, imports the batch into
 * UploadDraftStore and, when the import queued anything, schedules UploadDrainWorker, starts a
 * drain and publishes the last input draft to DraftFocus. g builds a fresh instance through l and
 * runs o on it with w3.z_2.a. l copies the three captured fields onto the new continuation. The
 * store's UploadDraftAppendResult is returned in both cases, whether or not work was scheduled.
 */
package app.wallet.ui3;

import android.content.Context;

import app.upload2.DraftFocus;
import app.upload2.UploadDraftAppendResult;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.data.UploadManager;
import io.melredex.wallet.worker.UploadDrainWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class EnqueueUploadDrafts extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList drafts;
	public final UploadViewModel contextProvider;
	public final String walletAddress;

	public EnqueueUploadDrafts(UploadViewModel contextProvider, ArrayList drafts, String walletAddress, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
        this.contextProvider = contextProvider;
        this.drafts = drafts;
        this.walletAddress = walletAddress;
	}

	@Override
	public final Object g(Object p1, Object p2) {
		EnqueueUploadDrafts create = ((EnqueueUploadDrafts) l((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1));
		return create.o(w3.z_2.a);
	}

	@Override
	public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation p2, final Object context) {
		return new EnqueueUploadDrafts(contextProvider, drafts, walletAddress, p2);
	}

	@Override
	public final Object o(Object p1) {
        w3.a_2.e(p1);
        final Context context = contextProvider.getApplication();
        final ArrayList<UploadDraft> drafts = this.drafts;
        final ArrayList<Object> list = new ArrayList<Object>(x3.n_2.U(drafts, 10));
        final Iterator<UploadDraft> iterator = drafts.iterator();
        while (iterator.hasNext()) {
            final UploadDraft draft = iterator.next();
            String walletAddress = this.walletAddress;
            // A null wallet address becomes an empty string, so each copy gets a non-null address.
            if (walletAddress == null) {
                walletAddress = "";
            }
            // Kotlin copy returns a new draft, so the list built here holds copies and the drafts
            // field keeps its original elements.
            list.add(UploadDraft.copy$default(draft, null, walletAddress, null, null, 0, null, null, 0, 0, null, null, 0, 2146959359));
        }
        final UploadDraftAppendResult a = UploadDraftStore.importDrafts(context, list);
        // Nothing is scheduled when the import queued zero drafts; the result is still returned to
        // the caller.
        if (a.queued > 0) {
            final Context applicationContext = context.getApplicationContext();
            final S1.k_2 workRequestBuilder = new S1.k_2(UploadDrainWorker.class);
            final h2.d_2 constraints = i2.t_2.n0();
            ((q2.o_2) workRequestBuilder.c).j = constraints;
            workRequestBuilder.g(TimeUnit.SECONDS);
            final h2.x_2 request = workRequestBuilder.a();
            // The request is registered under the fixed name upload-drain-v2, and
            // UploadManager.startDrain is called on top of that request.
            i2.r_2.R(applicationContext).t("upload-drain-v2", 4, request);
            UploadManager.startDrain(applicationContext);
            // The published values come from the original drafts list, not from the stamped copies
            // that were imported.
            final UploadDraft uploadDraft = (UploadDraft) x3.l_2.e0(drafts);
            DraftFocus.publishDraft(uploadDraft.fileSize, uploadDraft.createdAtMillis, uploadDraft.draftId, uploadDraft.fileName);
        }
        return a;
	}
}
