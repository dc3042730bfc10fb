/*
 * Resumable state for AppUtils.fetchWithGasRetry. It keeps the flow function across a suspension
 * and has no receiver, because the target is a static method.
 */
package app.upload2;

import app.util.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class RefreshContinuation
extends ContinuationImpl {
    public Function2 flow;
    public Object result;
    public int label;

    public RefreshContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both nulls are placeholders; on resumption the target reads flow and label from this
        // frame.
        return AppUtils.fetchWithGasRetry(null, null, this);
    }
}
