/*
 * Continuation for UploadSessionManager.obtainSessionId: o saves the resumed value in result, sets
 * state's top bit, and calls obtainSessionId on the final manager with four null arguments and
 * itself.
 */
package app.upload2;

import io.melredex.wallet.data.UploadDraft;

public final class SessionIdContinuation extends C3.c_2 {
    public Object wallet;
    public final UploadSessionManager manager;
    public SessionBudget budget;
    public String clientRef;
    public UploadDraft draft;
    public Object options;
    public Object owner;
    public Object result;
    public int state;
    /**
     * A mutable slot separate from the final manager field; nothing in this class writes it.
     */
    public UploadSessionManager spilledManager;

    public SessionIdContinuation(UploadSessionManager sessionManager, C3.c_2 completion) {
        super(completion);
        this.manager = sessionManager;
    }

    @Override
    public final Object o(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return manager.obtainSessionId(null, null, null, null, this);
    }
}
