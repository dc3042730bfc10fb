package app.upload2;

import java.util.HashMap;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

/**
 * Frame for a suspended StorageClient.resolveIntent call. The J$ and L$ fields keep its locals
 * across suspension points.
 */
public final class SyncContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Iterator L$3;
    public JsonObject L$4;
    public String L$5;
    public String L$6;
    public HashMap L$7;
    public Integer L$8;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, so resolveIntent continues from label.
        this.label |= Integer.MIN_VALUE;
        StorageClient storageClient = StorageClient.INSTANCE;
        return StorageClient.INSTANCE.resolveIntent(null, null, 0L, null, null, null, this);
    }

    public SyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
