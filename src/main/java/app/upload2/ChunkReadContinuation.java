/*
 * Continuation that keeps saved state for SegmentedSource.readSegment and re-enters that method
 * when resumed.
 */
package app.upload2;

public final class ChunkReadContinuation extends C3.c_2 {
    public SegmentedSource savedSource;
    public SegmentedSource otherSource;
    public int savedIndex;
    public Object result;
    public int label;
    public final SegmentedSource source;

    public ChunkReadContinuation(SegmentedSource fileSystem, C3.c_2 completion) {
        super(completion);
        this.source = fileSystem;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters readSegment with index 0 and this object; the
        // resumed value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.source.readSegment(0, this);
    }
}
