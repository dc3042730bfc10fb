/*
 * Resume state for Preconditions.createCollection, keeping the upload id, file name, offset, chunk
 * index, attempt and total across suspensions. o saves the result, sets the top bit of label and
 * calls createCollection with five nulls and itself.
 */
package app.upload2;

import app.chain.ChainClient;

/**
 * Continuation state for CollectionClient.createCollection.
 */
public final class ProgressContinuation extends C3.c_2 {
    public String uploadId;
    public kotlin.jvm.functions.Function1 next;
    public Object result;
    public int label;
    public long offset;
    public String fileName;
    public ChainClient cursor;
    public int chunkIndex;
    public int attempt;
    public int total;
    public final Preconditions owner;

    public ProgressContinuation(Preconditions owner, C3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createCollection(null, null, null, null, null, this);
    }
}
