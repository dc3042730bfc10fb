/*
 * Saves the resumed state of GrantService.fetchEncryptionKey between suspensions.
 */
package app.upload2;

import app.chain.RpcException;
import C3.ContinuationImpl;

public final class ContinuationStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ GrantService this$0;

    public ContinuationStep(GrantService grantService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = grantService;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        // Sets the sign bit of label so that fetchEncryptionKey can tell a resume of this object
        // from a fresh call. It then re-enters that method with this object carrying the state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchEncryptionKey(null, null, this);
    }
}
