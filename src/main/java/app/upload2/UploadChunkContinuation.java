package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Frame for a suspended TxRetryPolicy.queryTxResult call. The int, long and string fields keep its
 * locals between retries.
 */
public final class UploadChunkContinuation extends ContinuationImpl {
    public Function2 L$0;
    public String L$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public Object result;
    public int label;
    public final TxRetryPolicy this$0;

    public UploadChunkContinuation(TxRetryPolicy txRetryPolicy, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = txRetryPolicy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells queryTxResult to resume from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.queryTxResult(null, null, 0, 0L, this);
    }
}
