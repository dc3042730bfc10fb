/*
 * Continuation for FileVault.fetchShares: o saves the resumed value in result, sets state's top
 * bit, and calls fetchShares on the stored vault again with null arguments and itself.
 */
package app.upload2;

import io.melredex.wallet.data.FileVault;

public final class FetchSharesContinuation extends C3.c_2 {
    public final FileVault vault;
    public Object result;
    public int state;

    public FetchSharesContinuation(FileVault fileVault, C3.c_2 completion) {
        super(completion);
        this.vault = fileVault;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return vault.fetchShares(null, null, this);
    }
}
