/*
 * Suspension frame for FileVault.unwrapDataKey that holds seven objects, a string and a list
 * across a suspension. On resume, invokeSuspend stores the result, sets label's sign bit so the
 * callee treats the call as a resumption, and re-enters unwrapDataKey on this$0 with null
 * arguments.
 */
package app.upload2;

import java.util.ArrayList;

import app.suspending.ContinuationImpl;
import io.melredex.wallet.data.FileVault;

public final class StoreContinuation2 extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public String L$7;
    public ArrayList L$8;
    public Object result;
    public int label;
    public final FileVault this$0;

    public StoreContinuation2(FileVault fileVault, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileVault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.unwrapDataKey(null, null, null, null, null, null, this);
    }
}
