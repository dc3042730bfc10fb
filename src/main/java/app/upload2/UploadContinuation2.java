/*
 * Resumable state for DealManager.reassignAgentKey. It holds a cursor and the record and intent
 * ids, typed as Object, across suspensions.
 */
package app.upload2;

import app.chain.ChainClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation2
extends ContinuationImpl {
    public ChainClient cursor;
    public Object intentId;
    public Object recordId;
    public Object result;
    public int label;
    public final DealManager service;

    public UploadContinuation2(DealManager dealManager, ContinuationImpl continuation) {
        super(continuation);
        this.service = dealManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; the callee restores its working values from this
        // frame.
        return this.service.reassignAgentKey(null, this);
    }
}
