/*
 * Coroutine frame for ChainVerifier.fetchNodeInfo with two saved slots, a ChainVerifier and a
 * string, plus the resumed result and label. Resuming flags the label and re-enters fetchNodeInfo
 * with this frame.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public ChainVerifier L$0;
    public String L$1;
    public Object result;
    public int label;
    public final ChainVerifier service;

    public ServiceContinuation(ChainVerifier service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchNodeInfo(null, this);
    }
}
