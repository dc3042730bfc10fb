package app.upload2;

import C3.ContinuationImpl;

/**
 * Frame for a suspended CollectionClient.estimateGas call, keeping the client in L$0 across
 * suspension.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public CollectionClient L$0;
    public Object result;
    public int label;
    public final CollectionClient this$0;

    public ProcessContinuation(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws DataException {
        this.result = obj;
        // The sign bit tells estimateGas to resume from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.estimateGas(null, null, null, null, this);
    }
}
