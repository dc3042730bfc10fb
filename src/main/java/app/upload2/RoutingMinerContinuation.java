/*
 * Continuation for StorageClient.countRoutingEligibleMiners: o saves the resumed value, sets
 * state's top bit, and calls that method on the stored client again with a null argument and
 * itself.
 */
package app.upload2;

public final class RoutingMinerContinuation extends C3.c_2 {
    public final StorageClient storageClient;
    public Object result;
    public int state;

    public RoutingMinerContinuation(StorageClient storageClient, C3.c_2 completion) {
        super(completion);
        this.storageClient = storageClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return storageClient.countRoutingEligibleMiners(null, this);
    }
}
