/*
 * Resume state for DealManager.getRefundInfo: o saves the result, sets the top bit of label and
 * calls getRefundInfo with one null argument and this object.
 */
package app.upload2;

/**
 * Continuation state for DealManager.getRefundInfo.
 */
public final class ProbeContinuation extends C3.c_2 {
    public Object result;
    public int label;
    public final DealManager client;

    public ProbeContinuation(DealManager client, C3.c_2 completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.client.getRefundInfo(null, this);
    }
}
