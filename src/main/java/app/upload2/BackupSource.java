/*
 * Keeps the saved state of a suspended SegmentCache.loadSegment call. The public fields keep
 * locals across the suspension, and label records where to resume. On resumption, invokeSuspend
 * stores the incoming result and calls loadSegment again with this object, so loadSegment can read
 * the saved fields.
 */
package app.upload2;

import kotlinx.coroutines.sync.Mutex;
import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link SegmentCache#loadSegment}.
 */
public final class BackupSource extends ContinuationImpl {
    public SegmentCache cache;
    public Object pending;
    public Serializable value;
    public Mutex address;
    public int first;
    public int second;
    public Object result;
    public int label;
    /**
     * The SegmentCache whose loadSegment is called again on resume.
     */
    public final SegmentCache owner;

    public BackupSource(SegmentCache segmentCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = segmentCache;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption before loadSegment is entered again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSegment(0, 0, this);
    }
}
