/*
 * Resume state for CollectionClient.prepareUpload, holding only the resumed value and the step
 * label. Re-entry may throw RpcException, which this method declares.
 */
package app.upload2;

import app.chain.RpcException;
import C3.ContinuationImpl;

public final class SessionStepContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ CollectionClient this$0;

    public SessionStepContinuation2(CollectionClient collectionClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        // The flagged label lets prepareUpload recognise this object when it is re-entered with
        // null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareUpload(null, null, null, null, null, null, null, this);
    }
}
