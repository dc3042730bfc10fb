/*
 * Coroutine frame for ChainVerifier.verifyChain with one saved ChainVerifier slot, the resumed
 * result and the label. Resuming sets the label's sign bit and re-enters verifyChain with this
 * frame.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public ChainVerifier L$0;
    public Object result;
    public int label;
    public final ChainVerifier service;

    public StepContinuation(ChainVerifier service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.verifyChain(this);
    }
}
