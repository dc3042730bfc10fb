/*
 * Coroutine frame for BlockNumberCache.fetchBlockNumber with one saved string slot, the resumed
 * result and the label. Resuming sets the label's sign bit and re-enters fetchBlockNumber with
 * this frame.
 */
package app.chain;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UrlContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final BlockNumberCache service;

    public UrlContinuation(BlockNumberCache service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchBlockNumber(null, this);
    }
}
