package app.upload2;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended StorageClient.findLatestIntent call, holding the client, a string and a
 * set across suspension.
 */
public final class SetLookupContinuation extends ContinuationImpl {
    public StorageClient L$0;
    public String L$1;
    public Set L$2;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming into findLatestIntent.
        this.label |= Integer.MIN_VALUE;
        StorageClient storageClient = StorageClient.INSTANCE;
        return StorageClient.INSTANCE.findLatestIntent(null, null, null, null, this);
    }

    public SetLookupContinuation(Continuation continuation) {
        super(continuation);
    }
}
