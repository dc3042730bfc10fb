/*
 * Suspension frame for MinerBatchClient.commitBatch that keeps its lists, iterator, strings and
 * long values across a suspension. invokeSuspend records the resumed result and sets label's sign
 * bit so the callee knows it is resuming.
 */
package app.upload2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.chain.ChainClient;
import app.suspending.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public MinerBatchClient L$0;
    public ChainClient L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public ArrayList L$5;
    public ArrayList L$6;
    public Iterator L$7;
    public List L$8;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final MinerBatchClient this$0;

    public ListContinuation(MinerBatchClient minerBatchClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = minerBatchClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters commitBatch on this$0 with null and zero arguments and passes this frame,
        // which holds the real state.
        return this.this$0.commitBatch(null, null, null, null, null, 0L, null, 0L, this);
    }
}
