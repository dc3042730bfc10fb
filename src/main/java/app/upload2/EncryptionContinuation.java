/*
 * Resume state for StorageClient.uploadShard, holding the chunk, offset, attempt, iterator and
 * similar values across suspensions. o saves the result, sets the top bit of label and re-enters
 * uploadShard with null and zero arguments and this object. An RpcException from that call
 * propagates out of o.
 */
package app.upload2;

import app.chain.ChainClient;
import app.chain.RpcException;
import java.util.Iterator;

/**
 * Continuation state for StorageClient.uploadShard.
 */
public final class EncryptionContinuation extends C3.c_2 {
    public kotlin.jvm.functions.Function1 next;
    public Object result;
    public int label;
    public long offset;
    public String name;
    public int size;
    public int attempt;
    public byte[] chunk;
    public int total;
    public ChainClient cursor;
    public Iterator iterator;
    public int index;
    public int count;
    public String key;
    public ShardChunk segment;
    public kotlin.jvm.functions.Function0 sink;
    public StorageClient uploader;
    public final StorageClient owner;

    public EncryptionContinuation(StorageClient owner, C3.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) throws RpcException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadShard(null, null, null, null, null, null, 0, null, this);
    }
}
