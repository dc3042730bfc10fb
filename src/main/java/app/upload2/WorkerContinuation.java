package app.upload2;

import app.chain.RpcException;
import C3.ContinuationImpl;

/**
 * Frame for a suspended EnvelopeCrypto.fetchAgentEncryptionKey call, with no saved locals.
 */
public final class WorkerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EnvelopeCrypto this$0;

    public WorkerContinuation(EnvelopeCrypto envelopeCrypto, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = envelopeCrypto;
    }

    @Override
    public final Object invokeSuspendChecked(Object obj) throws RpcException {
        this.result = obj;
        // The sign bit marks the frame as resuming.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAgentEncryptionKey(null, null, this);
    }
}
