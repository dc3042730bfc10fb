/*
 * Keeps the suspended state of WalletScreens.refreshAccountState between resumptions. Its fields
 * hold that function's locals, such as the entry iterator and names, and invokeSuspend re-enters
 * the function with this object.
 */
package app.wallet.ui3;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.wallet.ui2.WalletScreens;

public final class UploadContinuation extends ContinuationImpl {
    public Object chainId;
    public WalletAccountHolder uploadDraft;
    public Iterator entries;
    public String fileName;
    public Object address;
    public Object password;
    public String currentName;
    public Object wallet;
    public Object result;
    public int label;

    public UploadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering, and the callee gets nulls for its other
        // arguments plus this continuation.
        this.label |= Integer.MIN_VALUE;
        return WalletScreens.refreshAccountState(null, null, null, null, null, this);
    }
}
