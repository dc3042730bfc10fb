/*
 * Keeps the saved state of a suspended CollectionClient.reassignShards call. value holds a string
 * across the suspension. invokeSuspend stores the resumed result and calls reassignShards on
 * client again with this object.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link CollectionClient#reassignShards}.
 */
public final class ReassignContinuation extends ContinuationImpl {
    public String value;
    public Object result;
    public int label;
    public final CollectionClient client;

    public ReassignContinuation(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = collectionClient;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.reassignShards(null, null, null, null, this);
    }
}
