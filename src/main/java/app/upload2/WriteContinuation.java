/*
 * On resume, invokeSuspend saves the result, sets the sign bit of label so the callee sees a
 * resumption, and calls findSessionByClientRef with null arguments and this frame.
 */
package app.upload2;

import kotlin.coroutines.Continuation;
import app.suspending.ContinuationImpl;
import io.melredex.wallet.data.UploadSessionHelper;

/**
 * Frame for findSessionByClientRef. L$0 keeps one string (the client_ref) across suspension.
 */
public final class WriteContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;

    public WriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return io.melredex.wallet.data.UploadSessionHelperKt.findSessionByClientRef(null, null, null, this);
    }
}
