/*
 * Suspension frame for DealManager.isSessionReady that keeps the manager, session and agent key
 * store in L$0 to L$2. On resume it stores the result, sets label's sign bit, and re-enters
 * isSessionReady on this$0 with a null argument.
 */
package app.upload2;

import app.suspending.ContinuationImpl;
import io.melredex.wallet.data.UploadSession;
import wallet.storage.AgentKeyStore;

public final class UploadContinuation extends ContinuationImpl {
    public DealManager L$0;
    public UploadSession L$1;
    public AgentKeyStore L$2;
    public Object result;
    public int label;
    public final DealManager this$0;

    public UploadContinuation(DealManager dealManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dealManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isSessionReady(null, this);
    }
}
