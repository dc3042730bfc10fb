package app.upload2;

import app.chain.RpcException;
import app.suspending.ContinuationImpl;

/**
 * Source that fetches whole content or a range given as a from and to pair.
 */
public interface ChunkSource {
    Object fetch(ContinuationImpl continuationImpl);

    Object fetchRange(long from, long to, ContinuationImpl continuationImpl) throws RpcException;
}
