/*
 * Holds the suspended state of MarketRepository.fetchSnapshotByKey. On resume it records the
 * result, marks the label and re-enters that function with itself. It passes null as the first
 * argument, so the function's later steps rely on state it saved earlier rather than on that
 * argument.
 */
package app.market;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import w3.m_2;

public final class MarketWriteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MarketRepository owner;

    public MarketWriteContinuation(MarketRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.fetchSnapshotByKey(null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new m_2(result);
    }
}
