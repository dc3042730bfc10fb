/*
 * Suspension frame for UploadSessionHelperKt.fetchSessions that keeps no locals. On resume it
 * stores the result, sets label's sign bit, and re-enters fetchSessions with null arguments and
 * this frame.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import app.suspending.ContinuationImpl;
import io.melredex.wallet.data.UploadSessionHelper;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ReadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return io.melredex.wallet.data.UploadSessionHelperKt.fetchSessions(null, null, this);
    }
}
