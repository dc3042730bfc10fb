/*
 * Coroutine frame for ChainClient.getAccount. It keeps one saved string, the last resumed result
 * and the label. Resuming sets the label's sign bit and re-enters getAccount with this frame.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClientContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ChainClient client;

    public ClientContinuation(ChainClient chainClient, Continuation continuation) {
        super(continuation);
        this.client = chainClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.getAccount(null, this);
    }
}
