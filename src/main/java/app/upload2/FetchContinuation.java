/*
 * Suspension frame for UploadSessionHelper.createUploadSession, whose L$, J$ and I$ fields keep
 * its locals across a suspension. On resume, invokeSuspend stores the result, sets the sign bit of
 * label to mark a resumption, and re-enters with null arguments and this frame.
 */
package app.upload2;

import app.chain.ChainClient;
import kotlin.coroutines.Continuation;
import app.suspending.ContinuationImpl;
import io.melredex.wallet.data.UploadSessionHelper;

public final class FetchContinuation extends ContinuationImpl {
    public ChainClient L$0;
    public String L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public String L$5;
    public long J$0;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    public FetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UploadSessionHelper.createUploadSession(null, null, null, null, null, 0L, null, this);
    }
}
