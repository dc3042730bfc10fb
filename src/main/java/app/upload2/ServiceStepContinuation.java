/*
 * Resumption frame for Preconditions.hasRoutableMiners. It saves one Preconditions reference and,
 * when resumed, re-enters hasRoutableMiners on the owning Preconditions with itself and the stored
 * result.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStepContinuation extends ContinuationImpl {
    public Preconditions L$0;
    public int label;
    public Object result;
    public final Preconditions owner;

    public ServiceStepContinuation(Preconditions owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.hasRoutableMiners(null, this);
    }
}
