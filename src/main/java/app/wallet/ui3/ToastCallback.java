package app.wallet.ui3;

import app.melredex.SealToastState;

/**
 * The message callback of the copy and share helpers: the text they report (copied, shared) is
 * shown as a plain toast. kind only tells the call sites apart.
 */
public final class ToastCallback implements kotlin.jvm.functions.Function1 {
    public final SealToastState toast;
    public final int kind;

    public ToastCallback(SealToastState toast, int kind) {
        this.toast = toast;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        if (message != null) {
            // Mask 28 leaves success, action label and action at their defaults.
            SealToastState.show(this.toast, message.toString(), false, false, null, null, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
