/*
 * Coroutine body that turns picked upload drafts into draft sessions and matches them against what
 * is already stored. o creates one session per UploadDraft2 from the captured policy and owner
 * values, then passes the new list and the master wallet's stored drafts to DraftSessionMatcher,
 * whose result becomes the task result. l copies every captured field into a fresh instance for
 * the given continuation, and g runs that copy.
 */
package app.wallet.ui3;

import android.app.Application;

import app.upload2.UploadDraft2;
import app.upload2.UploadPolicy;
import io.melredex.wallet.data.DraftSessionMatcher;
import io.melredex.wallet.data.UploadDraftStore;
import io.melredex.wallet.wallet.StoredWallet;

import java.util.ArrayList;

public final class FileUploadSegments extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UploadViewModel uploader;
    public final ArrayList $drafts;
    public final StoredWallet $master;
    public final boolean $keepOriginal;
    public final int $policyMaxSegmentSize;
    public final int $policyMaxSegments;
    public final long $sizeBytes;
    public final String $ownerId;
    public final String $ownerLabel;

    public FileUploadSegments(UploadViewModel uploader, ArrayList drafts, StoredWallet master, boolean keepOriginal,
            int policyMaxSegmentSize, int policyMaxSegments, long sizeBytes, String ownerId, String ownerLabel,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);

        this.uploader = uploader;
        this.$drafts = drafts;
        this.$master = master;
        this.$keepOriginal = keepOriginal;
        this.$policyMaxSegmentSize = policyMaxSegmentSize;
        this.$policyMaxSegments = policyMaxSegments;
        this.$sizeBytes = sizeBytes;
        this.$ownerId = ownerId;
        this.$ownerLabel = ownerLabel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FileUploadSegments) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // Every captured value must be forwarded here; a field left out would be missing from the
        // copy that actually runs.
        ArrayList drafts = this.$drafts;
        StoredWallet master = this.$master;
        long sizeBytes = this.$sizeBytes;
        String ownerId = this.$ownerId;
        return new FileUploadSegments(this.uploader, drafts, master, this.$keepOriginal, this.$policyMaxSegmentSize, this.$policyMaxSegments, sizeBytes, ownerId, this.$ownerLabel, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        Application context = this.uploader.getApplication();

        boolean keepOriginal = this.$keepOriginal;
        int maxSegmentSize = this.$policyMaxSegmentSize;
        int maxSegments = this.$policyMaxSegments;
        long sizeBytes = this.$sizeBytes;
        String ownerId = this.$ownerId;
        String ownerLabel = this.$ownerLabel;

        // The clock is read once for the whole batch, and each draft's timestamp is now + i. With
        // now = 1000, three drafts get 1000, 1001 and 1002, which are distinct and follow list
        // order.
        long now = System.currentTimeMillis();
        ArrayList drafts = this.$drafts;
        ArrayList sessions = new ArrayList<>(x3.n_2.U(drafts, 10));
        int i = 0;
        for (Object item : drafts) {
            int nextIndex = i + 1;

            // The index can only turn negative by overflowing int, and in that case the loop stops
            // by throwing.
            if (i < 0) {
                x3.m_2.T();
                throw null;
            }
            UploadDraft2 uploadDraft = (UploadDraft2) item;

            // All sessions share the master address, segment limits, size, owner fields, the
            // literal strings and UploadPolicy.DEFAULT; only the draft, its estimatedCostWei and
            // the timestamp differ.
            sessions.add(UploadDraftStore.createDraft(this.$master.address, uploadDraft, keepOriginal, maxSegmentSize, maxSegments, sizeBytes, ownerId, ownerLabel, "owner", "", "", "", "", uploadDraft.estimatedCostWei, now + i, UploadPolicy.DEFAULT));
            i = nextIndex;
        }
        // The stored drafts for the master address are read from the application context only now,
        // after all new sessions are built.
        return DraftSessionMatcher.selectDraftsToUpload(sessions, UploadDraftStore.getDraftsForMaster(context, this.$master.address));
    }
}
