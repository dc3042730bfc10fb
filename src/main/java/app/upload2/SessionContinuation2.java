/*
 * Resume state for CollectionClient.uploadFile. It keeps only the resumed value and the step
 * label, with no saved locals.
 */
package app.upload2;

import C3.ContinuationImpl;

public final class SessionContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ CollectionClient this$0;

    public SessionContinuation2(CollectionClient collectionClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters uploadFile with this object after flagging the resume in the sign bit.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadFile(null, null, null, null, null, null, this);
    }
}
