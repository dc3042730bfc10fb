/*
 * Saves the six locals of CollectionClient.transferFile across suspensions: the client, a chain
 * client, the download repository, a string, the target File and a two-argument callback. label
 * tracks the current step, and result holds the last resumed value.
 */
package app.upload2;

import app.chain.ChainClient;
import C3.ContinuationImpl;
import kotlin.jvm.functions.Function2;

import java.io.File;

public final class SessionCallContinuation extends ContinuationImpl {
    public CollectionClient L$0;
    public ChainClient L$1;
    public DownloadRepository L$2;
    public String L$3;
    public File L$4;
    public Function2 L$5;
    public Object result;
    public int label;
    public final /* synthetic */ CollectionClient this$0;

    public SessionCallContinuation(CollectionClient collectionClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = collectionClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume before transferFile is re-entered with this state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.transferFile(null, null, null, null, null, this);
    }
}
