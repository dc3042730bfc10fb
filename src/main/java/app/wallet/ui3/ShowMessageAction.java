package app.wallet.ui3;

import app.melredex.SealToastState;

/**
 * onMessage / onCopied callbacks: shows the text they are given on the screen's toast. The kind tells the call site
 * (copy address, copy key, share link ...); every kind shows its message the same way.
 */
public final class ShowMessageAction implements kotlin.jvm.functions.Function1 {
    public final SealToastState toast;
    public final int kind;

    public ShowMessageAction(SealToastState toast, int kind) {
        this.toast = toast;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message) {
        SealToastState.show(this.toast, (String) message, false, true, null, null, 26);
        return kotlin.Unit.INSTANCE;
    }
}
