/*
 * Resumption record for TxSender.pollTxStatus. o stores the result, sets label's top bit without
 * clearing its lower bits, and calls pollTxStatus with null, null, 0, 0L and itself; the
 * retry-related fields are never touched here.
 */
package app.upload2;

public final class ShardUploadContinuation extends C3.c_2 {

    public Object result;

    public int label;

    public final TxSender sender;

    public kotlin.jvm.functions.Function2 callback;

    public String savedId;

    public long delayMillis;

    public int attempt;

    public int maxAttempts;

    public ShardUploadContinuation(TxSender txSender, C3.c_2 continuation) {
        super(continuation);
        this.sender = txSender;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.sender.pollTxStatus(null, null, 0, 0L, this);
    }
}
