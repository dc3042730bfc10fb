package app.upload2;

import io.melredex.wallet.data.UploadManager2;
import io.melredex.wallet.data.UploadSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended UploadManager2.settleSession call, holding the manager, session and a
 * caught exception across suspension.
 */
public final class UploadResumeContinuation extends ContinuationImpl {
    public UploadManager2 L$0;
    public UploadSession L$1;
    public Exception L$2;
    public Object result;
    public int label;
    public final UploadManager2 this$0;

    public UploadResumeContinuation(UploadManager2 uploadManager2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = uploadManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming into settleSession.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.settleSession(null, 0L, this);
    }
}
