/*
 * Resumption record for CollectionClient.fetchListing. o stores the result, sets label's top bit
 * without clearing its lower bits, and calls fetchListing with three nulls and itself, declaring
 * IOException.
 */
package app.upload2;

import java.io.IOException;

public final class SyncContinuation3 extends C3.c_2 {

    public Object result;

    public int label;

    public final CollectionClient client;

    public CollectionClient savedClient;

    public SyncContinuation3(CollectionClient collectionClient, C3.c_2 continuation) {
        super(continuation);
        this.client = collectionClient;
    }

    @Override
    public final Object o(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.fetchListing(null, null, null, this);
    }
}
