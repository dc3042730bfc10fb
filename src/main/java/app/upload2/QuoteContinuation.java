/*
 * Keeps the paused state of SegmentCache.readSegments: two ints, three longs, the cache and a
 * ByteArrayOutputStream. On resume it re-enters readSegments on the owning cache with itself and
 * lets any RpcException propagate.
 */
package app.upload2;

import app.chain.RpcException;
import java.io.ByteArrayOutputStream;
import C3.ContinuationImpl;

public final class QuoteContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public long J$1;
    public long J$2;
    public SegmentCache L$0;
    public ByteArrayOutputStream L$1;
    public int label;
    public Object result;
    public final SegmentCache owner;

    public QuoteContinuation(SegmentCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.readSegments(0L, 0L, this);
    }
}
