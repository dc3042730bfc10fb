/*
 * Continuation for DappBrowserKt.fetchNodeStatus. On resume it keeps the result, sets the sign bit
 * of label (1 becomes 0x80000001), and re-enters that function with null and itself.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public RetryContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DappBrowserKt.fetchNodeStatus(null, this);
    }
}
