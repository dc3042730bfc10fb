/*
 * Resumption record for CollectionClient.getParams. o stores the result, sets label's top bit
 * without clearing the rest, and calls getParams with null, false and itself, declaring
 * RpcException and IOException.
 */
package app.upload2;

import java.io.IOException;

import app.chain.RpcException;

public final class WalletSyncContinuation extends C3.c_2 {

    public Object result;

    public int label;

    public final CollectionClient client;

    public CollectionClient savedClient;

    public WalletSyncContinuation(CollectionClient collectionClient, C3.c_2 continuation) {
        super(continuation);
        this.client = collectionClient;
    }

    @Override
    public final Object o(Object obj) throws RpcException, IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.getParams(null, false, this);
    }
}
