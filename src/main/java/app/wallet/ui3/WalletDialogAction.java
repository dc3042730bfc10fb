/*
 * Zero-argument action on a shared SealToastState, chosen by id. Ids 0 and 1 show a short
 * localized confirmation toast ("renamed" and "sub-address derived"). Any other id runs and clears
 * the toast's pending action.
 */
package app.wallet.ui3;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WalletDialogAction implements Function0 {
    public final int id;
    public final SealToastState dialogState;

    public WalletDialogAction(SealToastState sealToastState, int id) {
        this.id = id;
        this.dialogState = sealToastState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Both toasts pass the same flags and mask 26 and differ only in their text.
                SealToastState.show(this.dialogState, CommonUtils.localizeText("已重命名"), false, true, null, null, 26);
                return Unit.INSTANCE;
            case 1:
                SealToastState.show(this.dialogState, CommonUtils.localizeText("已派生子地址"), false, true, null, null, 26);
                return Unit.INSTANCE;
            default:
                // Runs the pending toast action once and clears the toast
                SealToastState sealToastState = this.dialogState;
                Function0 action = sealToastState.action;
                if (action != null) {
                    // The action is taken out, and the label and message emptied, before it runs.
                    // A repeated call then finds null and does nothing, and any toast the action
                    // sets is not wiped afterwards.
                    sealToastState.action = null;
                    sealToastState.actionLabel.setValue("");
                    sealToastState.message.setValue("");
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
