package app.upload2;

import kotlin.coroutines.Continuation;
import app.suspending.ContinuationImpl;
import io.melredex.wallet.data.UploadSessionHelper;

/**
 * Frame for UploadSessionHelper.write. L$0 keeps one string across suspension.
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
        // The top bit of label is set before re-entry.
        this.label |= Integer.MIN_VALUE;
        return UploadSessionHelper.closeSessionIfIdle(null, null, null, this);
    }
}
