/*
 * Holds the suspended state of SegmentedSource.skipSegment: two SegmentedSource references, one
 * int local and the resume label.
 */
package app.upload2;

import C3.ContinuationImpl;

public final class RecordContinuation extends ContinuationImpl {
    public SegmentedSource L$0;
    public SegmentedSource L$1;
    public int I$0;
    public Object result;
    public int label;
    public final /* synthetic */ SegmentedSource this$0;

    public RecordContinuation(SegmentedSource segmentedSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = segmentedSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume with the sign bit. It then re-enters skipSegment with 0 and this object,
        // which carries the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.skipSegment(0, this);
    }
}
