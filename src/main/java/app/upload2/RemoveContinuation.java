/*
 * Suspension frame that re-enters MinerBatchClient.fetchMinerIds on this$0 when resumed, keeping
 * one client reference in L$0. Its entry point, invokeSuspendChecked, declares RpcException, so
 * fetchMinerIds may throw it through this call.
 */
package app.upload2;

import app.chain.RpcException;
import app.suspending.ContinuationImpl;

public final class RemoveContinuation extends ContinuationImpl {
    public MinerBatchClient L$0;
    public Object result;
    public int label;
    public final MinerBatchClient this$0;

    public RemoveContinuation(MinerBatchClient minerBatchClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = minerBatchClient;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMinerIds(null, this);
    }
}
