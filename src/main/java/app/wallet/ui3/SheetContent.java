/*
 * Draws the body of a sheet: it provides true for LocalSheetEnabled and composes
 * ShareButtonsContent inside that scope. All nine captured values, including the host, the
 * callbacks, the flags and the JSON object, are handed on unchanged, so this class adds no logic
 * of its own beyond that wrapping.
 */
package app.wallet.ui3;

import theme.CompositionLocalsKt;

public final class SheetContent implements kotlin.jvm.functions.Function3 {
    /**
     * Forwarded as is to ShareButtonsContent; this class never reads it.
     */
    public final kotlinx.serialization.json.JsonObject json;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean fullScreen;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onCancelClick;
    public final kotlin.jvm.functions.Function0 onRetry;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function2 onAction;
    public final FileSheetTarget host;

    public SheetContent(FileSheetTarget host, kotlin.jvm.functions.Function0 onDismiss, boolean fullScreen, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onCancelClick, kotlin.jvm.functions.Function0 onRetry, boolean isEnabled, kotlin.jvm.functions.Function2 onAction, kotlinx.serialization.json.JsonObject json) {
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
    public final Object invoke(Object scope, Object composer, Object changed) {
        B.B_2 $this$PimuSheet = (B.B_2) scope;
        T.o_2 $composer = (T.o_2) composer;
        int $changed = ((Number) changed).intValue();
        K3.k_2.e($this$PimuSheet, "$this$PimuSheet");
        // Same change-mask test as the other bodies, inverted: a mask such as 17 or 0 always
        // composes, while 16 or 18 composes only when B() is false.
        if ((($changed & 17) != 16) || !$composer.B()) {
            // Content is composed with the sheet flag provided as true.
            T.b_2.a(CompositionLocalsKt.LocalSheetEnabled.a(Boolean.TRUE), b0.j_2.d(403101233, new ShareButtonsContent(this.host, this.onDismiss, this.fullScreen, this.onConfirm, this.onCancelClick, this.onRetry, this.isEnabled, this.onAction, this.json), $composer), $composer, 56);
        } else {
            $composer.R();
        }

        return w3.z_2.a;
    }
}
