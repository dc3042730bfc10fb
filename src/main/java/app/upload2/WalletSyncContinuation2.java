/*
 * Continuation frame for the suspending FileVault.fetchRecipients call: when resumed it stores the
 * result, sets the sign bit of resultLabel, and re-enters fetchRecipients with null arguments and
 * itself.
 */
package app.upload2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.melredex.wallet.data.FileVault;

public final class WalletSyncContinuation2 extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final FileVault owner;

    public WalletSyncContinuation2(FileVault fileVault, ContinuationImpl contImpl) {
        super(contImpl);
        this.owner = fileVault;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.fetchRecipients(null, null, this);
    }
}
