/*
 * Continuation frame for CollectionClient.fetchUploadInfo that keeps the suspended call's locals
 * and label. On resume it stores the result, sets the label's high bit and calls fetchUploadInfo
 * again with itself, so the call continues from its saved label.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerStep extends ContinuationImpl {
    public Object first;
    public Object input;
    public int label;
    public final CollectionClient owner;
    public Object second;
    public Object third;

    public OwnerStep(CollectionClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUploadInfo(null, null, null, this);
    }
}
