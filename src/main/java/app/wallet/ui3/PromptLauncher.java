/*
 * A no-argument callback that copies one of two values from a share link to the clipboard and then
 * shows a toast. The constructor's selector picks the value, and each choice passes its own
 * message code to ShowMessageAction.
 */
package app.wallet.ui3;

import android.content.Context;
import app.melredex.SealToastState;
import core.Unit;
import kotlin.jvm.functions.Function0;
import app.upload2.ShareLink;

public final class PromptLauncher implements Function0 {

    /**
     * Selector: 0 copies the access code, and any other value copies the URL.
     */
    public final int which;
    public final Context context;
    public final ShareLink shareLink;
    public final SealToastState toastState;

    public PromptLauncher(Context context, ShareLink shareLink, SealToastState toastState, int which) {
        this.which = which;
        this.context = context;
        this.shareLink = shareLink;
        this.toastState = toastState;
    }

    @Override
    public final Object invoke() {
        // Both branches differ only in the copied field and the toast message code; each returns
        // Unit so the callback satisfies Function0.
        switch (this.which) {
            case 0: {
                ShareLink shareLink = this.shareLink;
                ShowMessageAction onCopied = new ShowMessageAction(this.toastState, 12);
                WalletScreensKt.copyToClipboard(this.context, shareLink.accessCode, false, onCopied);
                return Unit.INSTANCE;
            }
            // Any selector other than 0 lands here, so an out-of-range value still copies the URL.
            default: {
                ShareLink shareLink2 = this.shareLink;
                ShowMessageAction onCopied2 = new ShowMessageAction(this.toastState, 13);
                WalletScreensKt.copyToClipboard(this.context, shareLink2.url, false, onCopied2);
                return Unit.INSTANCE;
            }
        }
    }
}
