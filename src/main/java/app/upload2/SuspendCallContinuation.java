/*
 * Keeps the suspended state of CollectionClient.getActiveMiners, which saves nothing beyond result
 * and label; on resumption it flags label's sign bit and calls that method again with itself.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final CollectionClient this$0;
    public Object result;
    public int label;

    public SuspendCallContinuation(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getActiveMiners(null, this);
    }
}
