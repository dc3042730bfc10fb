/*
 * Continuation for fetchFeeEstimate. Resuming stores the result, sets the sign bit of label, and
 * calls fetchFeeEstimate again with two nulls and this continuation.
 */
package app.wallet.ui;

import app.continuations.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.shared.UntypedDecoder;

public final class SuspendResult extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UntypedDecoder.fetchFeeEstimate(null, null, this);
    }

    public SuspendResult(Continuation continuation) {
        super(continuation);
    }
}
