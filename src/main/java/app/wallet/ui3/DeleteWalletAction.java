/*
 * Shows a toast naming a deleted wallet when invoked: the wallet's label is filled into the
 * deletion message through CommonUtils.formatText and shown on the stored SealToastState.
 */
package app.wallet.ui3;

import app.melredex.SealToastState;
import io.melredex.wallet.wallet.StoredWallet;
import app.util2.CommonUtils;

public final class DeleteWalletAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SealToastState toast;
    public final StoredWallet wallet;

    public DeleteWalletAction(SealToastState toast, StoredWallet wallet, int kind) {
        this.kind = kind;
        this.toast = toast;
        this.wallet = wallet;
    }

    @Override
    public final Object invoke() {
        // Both kinds build and show the same message, so kind does not change the outcome.
        switch (this.kind) {
            case 0: {
                String format = CommonUtils.formatText("已删除 {0}", wallet.label);
                SealToastState.show(toast, format, false, true, null, null, 26);
                return w3.z_2.a;
            }
            default: {
                String format = CommonUtils.formatText("已删除 {0}", wallet.label);
                SealToastState.show(toast, format, false, true, null, null, 26);
                return w3.z_2.a;
            }
        }
    }
}
