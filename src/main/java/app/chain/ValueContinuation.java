/*
 * Coroutine frame for ChainClient.getTxResult built on C3.ContinuationImpl. Resuming stores the
 * result, sets the label's sign bit and re-enters getTxResult with this frame, and it may throw
 * RpcException.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import C3.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainClient client;

    public ValueContinuation(ChainClient chainClient, Continuation continuation) {
        super(continuation);
        this.client = chainClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.getTxResult(null, this);
    }
}
