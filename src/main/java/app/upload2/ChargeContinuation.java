/*
 * Stores the paused state of SegmentCache.fetchRange: two long values and a SegmentCache. On
 * resume it calls fetchRange again on the owning cache, passing itself, and lets any RpcException
 * propagate to the caller.
 */
package app.upload2;

import app.chain.RpcException;
import C3.ContinuationImpl;

public final class ChargeContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public SegmentCache L$0;
    public int label;
    public Object result;
    public final SegmentCache owner;

    public ChargeContinuation(SegmentCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspendChecked(Object result) throws RpcException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRange(0L, 0L, this);
    }
}
