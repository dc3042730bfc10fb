/*
 * Coroutine step that resolves a pending UploadFocusRequest from draftState against the loaded
 * data. When a draft with the same draftId exists, it becomes the selection and the session id is
 * cleared. Otherwise, once draftsLoaded holds session data, a session matched by file name, size
 * and creation time supplies the session id. In both of those cases the request's draft is cleared
 * from DraftFocus; with no request, or with no matching draft and no session data, nothing
 * changes.
 */
package app.wallet.ui3;

import app.upload2.DraftFocus;
import app.upload2.UploadFocusRequest;
import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.data.UploadSession;

import java.util.Iterator;
import java.util.List;

public final class UploadDraftLoader extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final T.Y_2 $draftState;
    public final T.Y_2 $drafts;
    public final T.Y_2 $selectedDraftId;
    public final T.Y_2 $selectedDraft;
    public final T.Y_2 $sessionId;
    public final T.Y_2 $draftsLoaded;

    public UploadDraftLoader(T.Y_2 draftState, T.Y_2 drafts,
            T.Y_2 selectedDraftId, T.Y_2 selectedDraft,
            T.Y_2 sessionId, T.Y_2 draftsLoaded,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$draftState = draftState;
        this.$drafts = drafts;
        this.$selectedDraftId = selectedDraftId;
        this.$selectedDraft = selectedDraft;
        this.$sessionId = sessionId;
        this.$draftsLoaded = draftsLoaded;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((UploadDraftLoader) l((kotlin.coroutines.Continuation) obj2, obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new UploadDraftLoader(this.$draftState, this.$drafts, this.$selectedDraftId, this.$selectedDraft, this.$sessionId, this.$draftsLoaded, continuation);
    }

    @Override
    public final Object o(Object obj) {
        Object match;
        w3.a_2.e(obj);
        UploadFocusRequest value = (UploadFocusRequest) this.$draftState.getValue();
        if (value != null) {
            // Linear search: the first draft whose draftId passes K3.k_2.a against the request's
            // draftId wins, and an empty list leaves match null.
            Iterator it = ((List) this.$drafts.getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                if (K3.k_2.a(((UploadDraft) match).draftId, value.draftId)) {
                    break;
                }
            }
            UploadDraft draft = (UploadDraft) match;
            if (draft != null) {
                this.$selectedDraftId.setValue(value.draftId);
                this.$selectedDraft.setValue(draft);
                // Choosing a draft clears any session id picked earlier, so a draft and a session
                // are never both selected by this step.
                this.$sessionId.setValue(null);
                DraftFocus.clearDraft(value.draftId);
            } else if (this.$draftsLoaded.getValue() != null) {
                List sessions = (List) this.$draftsLoaded.getValue();
                if (sessions == null) {
                    sessions = x3.t_2.a;
                }
                // When no session matches, the session id keeps its earlier value, but the draft
                // is still cleared on the next line.
                UploadSession session = ItemScreens.findMatchingSession(value.fileName, value.fileSize, value.createdAtMillis, sessions);
                if (session != null) {
                    this.$sessionId.setValue(session.intentId);
                }
                DraftFocus.clearDraft(value.draftId);
            }
        }
        return w3.z_2.a;
    }
}
