/*
 * Coroutine frame for ChainClient.getAccountOrNull that holds the last resumed result and the
 * label. Resuming sets the label's sign bit and re-enters getAccountOrNull with this frame.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainClient client;

    public ClientValueContinuation(ChainClient chainClient, Continuation continuation) {
        super(continuation);
        this.client = chainClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.getAccountOrNull(null, this);
    }
}
