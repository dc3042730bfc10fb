/*
 * Coroutine frame for suspending calls to CacheUiKt.decryptBackup. The public fields keep a
 * wallet, a payload and intermediate values across suspension, and the label records the resume
 * point. Resuming stores the result and re-enters decryptBackup with this frame.
 */
package app.wallet.ui3;

import app.wallet.ui2.CacheUiKt;
import app.chain.EncryptedPayload;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.Serializable;

public final class WalletOperationContinuation extends ContinuationImpl {
    public Object savedValue;
    public Serializable savedData;
    public Object savedState;
    public EncryptedPayload payload;
    public StoredWallet wallet;
    public Object result;
    /**
     * Resume point; its sign bit is set on resume before decryptBackup is re-entered.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed while leaving the lower bits, the step
        // index, unchanged.
        label |= Integer.MIN_VALUE;
        // The three null arguments go out with this frame attached, so the values the call needs
        // are taken from the frame's saved fields rather than from those arguments.
        return CacheUiKt.decryptBackup(null, null, null, this);
    }

    public WalletOperationContinuation(Continuation continuation) {
        super(continuation);
    }
}
