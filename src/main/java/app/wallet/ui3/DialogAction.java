/*
 * A no-argument action that passes its context and wallet name to WalletScreensKt.copyToClipboard.
 * The case index fixed at construction picks the number given to the ShowMessageAction that goes
 * with the call. The callback state is handed to that action and is not used directly here.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import app.melredex.SealToastState;
import kotlin.Unit;

public final class DialogAction implements Function0 {
    public final Context context;
    public final String walletName;
    public final SealToastState callback;

    /**
     * The case index is stored as given, and invoke reads it on every call.
     */
    public DialogAction(Context context, String walletName, SealToastState callback, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.walletName = walletName;
        this.callback = callback;
    }

    public final int caseIndex;
    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        // The nested checks map the case index to a message number: 0 gives 6, 1 gives 5, 2 gives
        // 11, 3 gives 18, and any other value, negative ones included, gives 19.
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                if (caseIndex != 2) {
                    if (caseIndex != 3) {
                        WalletScreensKt.copyToClipboard(this.context, this.walletName, false, new ShowMessageAction(this.callback, 19));
                    } else {
                        WalletScreensKt.copyToClipboard(this.context, this.walletName, false, new ShowMessageAction(this.callback, 18));
                    }
                } else {
                    WalletScreensKt.copyToClipboard(this.context, this.walletName, false, new ShowMessageAction(this.callback, 11));
                }
            } else {
                WalletScreensKt.copyToClipboard(this.context, this.walletName, false, new ShowMessageAction(this.callback, 5));
            }
        } else {
            WalletScreensKt.copyToClipboard(this.context, this.walletName, false, new ShowMessageAction(this.callback, 6));
        }
        // Always returns Unit, so callers get no result from the clipboard call.
        return Unit.INSTANCE;
    }
}
