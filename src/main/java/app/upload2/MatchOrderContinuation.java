/*
 * Suspended state for CollectionClient.matchOrder, keeping its locals, the resume label and the
 * resumed result between suspensions.
 */
package app.upload2;

import java.io.IOException;

import app.coroutines.ContinuationImpl;

public final class MatchOrderContinuation extends ContinuationImpl {
    public Object item;
    public Object value;
    public String name;
    public String path;
    public Object result;
    public int label;
    public final CollectionClient client;

    public MatchOrderContinuation(CollectionClient collectionClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = collectionClient;
    }

    /**
     * Records the resumed value, flags label with its sign bit, and calls matchOrder again with
     * this object, which may throw IOException.
     */
    @Override
    public final Object invokeSuspendChecked(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.matchOrder(null, null, null, null, this);
    }
}
