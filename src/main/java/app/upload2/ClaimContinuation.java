/*
 * Resumable state for a suspended StorageClient.fetchQuote call. Each resume stores the delivered
 * value and calls fetchQuote again with this frame, so the call continues from where it stopped.
 */
package app.upload2;

import app.chain.RpcException;
import C3.ContinuationImpl;

public final class ClaimContinuation
extends ContinuationImpl {
    public Object result;
    public int label;
    public final StorageClient service;

    public ClaimContinuation(StorageClient storageClient, ContinuationImpl continuation) {
        super(continuation);
        this.service = storageClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object object) throws RpcException {
        this.result = object;
        // The sign bit marks the call as a resumption, so the callee reuses this frame and its
        // saved label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchQuote(null, 0L, 0, 0, 0, 0L, this);
    }
}
