/*
 * Keeps the selected upload draft in step with the draft list held in shared T.Y_2 state. If the
 * active id still names a listed draft, that draft becomes the current one. If it does not, the
 * previous current draft's file name, size and creation time are used to find an UploadSession
 * among the chunks. Both draft holders are then cleared, and any session found has its intentId
 * written to the session holder. g builds a fresh instance through l and runs o once with Unit.
 */
package app.wallet.ui3;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;

import java.util.Iterator;
import java.util.List;

public final class DraftUploadCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final T.Y_2 $activeDraftId;
    public final T.Y_2 $drafts;
    public final T.Y_2 $currentDraft;
    public final T.Y_2 $chunks;
    public final T.Y_2 $session;

    public DraftUploadCoroutine(T.Y_2 $activeDraftId, T.Y_2 $drafts, T.Y_2 $currentDraft, T.Y_2 $chunks, T.Y_2 $session, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$activeDraftId = $activeDraftId;
        this.$drafts = $drafts;
        this.$currentDraft = $currentDraft;
        this.$chunks = $chunks;
        this.$session = $session;
    }

    @Override
    public final Object g(Object p0, Object p1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p0;
        // l copies the five holders into a new instance bound to the given continuation, and o
        // runs on that copy rather than on this object.
        DraftUploadCoroutine coroutine = (DraftUploadCoroutine) l((kotlin.coroutines.Continuation) p1, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        T.Y_2 chunks = this.$chunks;
        T.Y_2 session = this.$session;
        return new DraftUploadCoroutine($activeDraftId, $drafts, $currentDraft, chunks, session, completion);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        T.Y_2 activeDraftId = this.$activeDraftId;
        String draftId = (String) activeDraftId.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Without an active id there is nothing to match, so every holder is left untouched.
        if (draftId == null) {
            return unit;
        }
        // find the draft whose id matches the active one
        Iterator iterator = ((List) $drafts.getValue()).iterator();
        Object candidate;
        do {
            if (!iterator.hasNext()) {
                // Reaching the end without a match leaves candidate null rather than the last
                // draft examined, which sends control to the fallback below.
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!K3.k_2.a(((UploadDraft) candidate).draftId, draftId));
        UploadDraft draft = (UploadDraft) candidate;
        T.Y_2 currentDraft = this.$currentDraft;
        if (draft != null) {
            currentDraft.setValue(draft);
            return unit;
        }
        // the draft is gone: look for the session that was created from it
        UploadDraft previous = (UploadDraft) currentDraft.getValue();
        UploadSession matchingSession;
        if (previous != null) {
            List chunks = (List) $chunks.getValue();
            // A null chunk list is replaced by x3.t_2.a, so findMatchingSession receives a list on
            // this path.
            List list = chunks == null ? x3.t_2.a : chunks;
            long createdAtMillis = previous.createdAtMillis;
            matchingSession = UploadScreens.findMatchingSession(previous.fileName, previous.fileSize, createdAtMillis, list);
        } else {
            matchingSession = null;
        }
        // Both holders are cleared whether or not a session was found, and also when no previous
        // draft existed.
        activeDraftId.setValue(null);
        currentDraft.setValue(null);
        if (matchingSession != null) {
            $session.setValue(matchingSession.intentId);
        }
        return unit;
    }
}
