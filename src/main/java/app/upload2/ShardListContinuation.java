/*
 * Resumption record for UploadManager2.checkUploads. o stores the result, ORs Integer.MIN_VALUE
 * into label (a label of 1 becomes -2147483647), and calls checkUploads with itself. savedManager,
 * lock, shards and index are never set by this class.
 */
package app.upload2;

import java.util.List;

import io.melredex.wallet.data.UploadManager2;

public final class ShardListContinuation extends C3.c_2 {

    public Object result;

    public int label;

    public final UploadManager2 manager;

    public UploadManager2 savedManager;

    public kotlinx.coroutines.sync.Mutex lock;

    public List shards;

    public int index;

    public ShardListContinuation(UploadManager2 uploadManager2, C3.c_2 continuation) {
        super(continuation);
        this.manager = uploadManager2;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.checkUploads(this);
    }
}
