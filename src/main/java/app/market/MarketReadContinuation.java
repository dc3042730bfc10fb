/*
 * Holds the suspended state of MarketRepository.fetchSnapshot. On resume it stores the incoming
 * result, marks the label and calls fetchSnapshot again with itself, so the function can continue
 * from its saved step; a value returned without suspending is wrapped in m_2.
 */
package app.market;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import w3.m_2;

public final class MarketReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MarketRepository owner;

    public MarketReadContinuation(MarketRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.fetchSnapshot(this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new m_2(result);
    }
}
