/*
 * Resumption frame for DealManager.getDealStatus with no saved locals. On resume it re-enters
 * getDealStatus on the same DealManager, passing itself so the call continues.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DealManager owner;

    public SessionStepContinuation(DealManager deals, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deals;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.getDealStatus(null, this);
    }
}
