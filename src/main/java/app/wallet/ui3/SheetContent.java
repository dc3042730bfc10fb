package app.wallet.ui3;

import app.wallet.theme.CompositionLocalsKt;

/**
 * Composes the sheet body by forwarding every captured field, unchanged, to ShareButtonsContent.
 */
public final class SheetContent implements J3.f_2 {
    public final kotlinx.serialization.json.c_2 json;
    public final J3.a_2 onDismiss;
    public final boolean fullScreen;
    public final J3.a_2 onConfirm;
    public final J3.a_2 onCancelClick;
    public final J3.a_2 onRetry;
    public final boolean isEnabled;
    public final J3.e_2 onAction;
    public final FileSheetTarget host;

    public SheetContent(FileSheetTarget host, J3.a_2 onDismiss, boolean fullScreen, J3.a_2 onConfirm, J3.a_2 onCancelClick, J3.a_2 onRetry, boolean isEnabled, J3.e_2 onAction, kotlinx.serialization.json.c_2 json) {
        this.host = host;
        this.onDismiss = onDismiss;
        this.fullScreen = fullScreen;
        this.onConfirm = onConfirm;
        this.onCancelClick = onCancelClick;
        this.onRetry = onRetry;
        this.isEnabled = isEnabled;
        this.onAction = onAction;
        this.json = json;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        B.B_2 $this$PimuSheet = (B.B_2) scope;
        T.o_2 $composer = (T.o_2) composer;
        int $changed = ((Number) changed).intValue();
        K3.k_2.e($this$PimuSheet, "$this$PimuSheet");
        // The body is emitted when the masked bits of $changed are anything but 16, or when B()
        // returns false. Otherwise only R() runs and nothing new is emitted.
        if ((($changed & 17) != 16) || !$composer.B()) {
            // Content is composed with the sheet flag provided as true.
            T.b_2.a(CompositionLocalsKt.LocalSheetEnabled.a(Boolean.TRUE), b0.j_2.d(403101233, new ShareButtonsContent(this.host, this.onDismiss, this.fullScreen, this.onConfirm, this.onCancelClick, this.onRetry, this.isEnabled, this.onAction, this.json), $composer), $composer, 56);
        } else {
            $composer.R();
        }

        // The unit value is returned on both branches.
        return w3.z_2.a;
    }
}
