/*
 * Holds the state of a suspended UploadCoordinator.uploadSession call, with its saved values in
 * the public fields; each resumption stores the incoming result and calls that method again with
 * this object.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CreateUploadContinuation extends ContinuationImpl {
    public UploadCoordinator L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public String L$4;
    public long J$0;
    public Object L$5;
    public Object L$6;
    public final UploadCoordinator this$0;
    public Object result;
    public int label;

    public CreateUploadContinuation(UploadCoordinator uploadCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = uploadCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next entry as a resumption of this continuation
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadSession(null, null, null, null, null, this);
    }
}
