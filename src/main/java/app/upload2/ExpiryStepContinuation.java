/*
 * Resumption frame for CollectionClient.fetchRecords. It keeps one saved CollectionClient plus the
 * owning client, and on resume passes itself back into fetchRecords on that owner together with
 * the delivered result.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpiryStepContinuation extends ContinuationImpl {
    public CollectionClient L$0;
    public final CollectionClient owner;
    public int label;
    public Object result;

    public ExpiryStepContinuation(CollectionClient service, ContinuationImpl continuation) {
        super(continuation);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchRecords(null, null, this);
    }
}
