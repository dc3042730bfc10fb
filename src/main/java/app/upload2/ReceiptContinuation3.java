/*
 * Resumption record for FileVault.loadStoredKeys. o saves the incoming result, sets the top bit of
 * label without clearing its lower bits, and calls loadStoredKeys again with two nulls and itself.
 */
package app.upload2;

import io.melredex.wallet.data.FileVault;

public final class ReceiptContinuation3 extends C3.c_2 {

    public Object result;

    public int label;

    public final FileVault vault;

    public String savedId;

    public ReceiptContinuation3(FileVault vault, C3.c_2 continuation) {
        super(continuation);
        this.vault = vault;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.vault.loadStoredKeys(null, null, this);
    }
}
