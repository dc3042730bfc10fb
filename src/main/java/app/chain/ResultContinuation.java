/*
 * Coroutine frame for ChainVerifier.fetchChainId that holds the last resumed result and the label.
 * Resuming sets the label's sign bit and re-enters fetchChainId with this frame.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChainVerifier service;

    public ResultContinuation(ChainVerifier service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchChainId(null, this);
    }
}
