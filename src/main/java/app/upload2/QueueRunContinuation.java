/*
 * Continuation for ShardUploadHandle.withPermit that keeps a handle, a callback and an index
 * between suspensions and re-enters withPermit on resume.
 */
package app.upload2;

import app.util.ShardUploadHandle;

public final class QueueRunContinuation extends C3.c_2 {
    public ShardUploadHandle savedHandle;
    public kotlin.jvm.functions.Function1 callback;
    public int savedIndex;
    public Object result;
    public int label;
    public final ShardUploadHandle handle;

    public QueueRunContinuation(ShardUploadHandle handle, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.handle = handle;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are null, so the resumed state comes only from this object.
        return this.handle.withPermit(null, null, this);
    }
}
