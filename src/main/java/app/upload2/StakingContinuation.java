/*
 * Resumable state for CollectionClient.appendRecord$wallet. Across suspensions it holds a chain
 * cursor, the intent and record ids, and paging counters. The service field is the receiver called
 * again on resume.
 */
package app.upload2;

import app.chain.ChainClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StakingContinuation
extends ContinuationImpl {
    public ChainClient cursor;
    public Object result;
    public String intentId;
    public String recordId;
    public int pageCount;
    public int pageIndex;
    public int label;
    public int pageSize;
    public final CollectionClient service;

    public StakingContinuation(CollectionClient collectionClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = collectionClient;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // All eight nulls are placeholders; the callee restores the ids and page counters from
        // this frame.
        return this.service.appendRecord$wallet(null, null, null, null, null, null, null, null, this);
    }
}
