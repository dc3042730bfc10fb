/*
 * Resume state for DealManager.isSessionOpen: o saves the result, sets the top bit of label and
 * calls isSessionOpen with three nulls and this object.
 */
package app.upload2;

/**
 * Continuation state for DealManager.isSessionOpen.
 */
public final class SegmentContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final DealManager client;

    public SegmentContinuation(DealManager client, C3.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.isSessionOpen(null, null, null, this);
    }
}
