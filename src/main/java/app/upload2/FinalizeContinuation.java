/*
 * Holds a StorageFeeParams and a PendingIntents across a suspension of
 * CommonUtils.fetchRemainingQuota. When resumed it calls fetchRemainingQuota again with itself to
 * continue from the saved step.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util2.CommonUtils;

public final class FinalizeContinuation extends ContinuationImpl {
    public StorageFeeParams L$0;
    public PendingIntents L$1;
    public int label;
    public Object result;

    public FinalizeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.fetchRemainingQuota(null, null, null, this);
    }
}
