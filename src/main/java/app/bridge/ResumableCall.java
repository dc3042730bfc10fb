/*
 * Continuation frame for the signer's suspending approval call. It keeps the resumed value and a
 * state-machine label, and on resumption re-enters TypedDataSigner.requestApproval with itself as
 * the continuation.
 */
package app.bridge;

import coroutines.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ResumableCall extends ContinuationImpl {
    public final TypedDataSigner signer;
    public Object result;
    public Function1 callback;
    public int label;

    public ResumableCall(TypedDataSigner signer, ContinuationImpl continuation) {
        super(continuation);
        this.signer = signer;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells the signer that this call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.signer.requestApproval(false, null, null, this);
    }
}
