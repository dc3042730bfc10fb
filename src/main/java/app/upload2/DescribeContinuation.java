/*
 * Holds the paused state of AllowanceFormatsKt.fetchAllowance, which is one saved String. On
 * resume it re-enters fetchAllowance with itself so that the call continues where it stopped.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DescribeContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public Object result;

    public DescribeContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AllowanceFormatsKt.fetchAllowance(null, null, this);
    }
}
