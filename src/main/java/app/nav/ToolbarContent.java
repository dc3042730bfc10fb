/*
 * Supplies one of three toolbar or message pieces, picked by kind, all built around the same T.Y_2
 * state. Kind 0 shows a localized action button whose StateCallback uses the state, kind 1 shows a
 * localized clear button with a StateResetAction on it, and any other kind turns the state's
 * String value into a user message with UploadErrorMessages and draws it in the body text style
 * and accent color with the standard padding. Each branch first applies the two-bit test on
 * changedArg and calls composer.R() when it does not compose.
 */
package app.nav;

import app.navigation2.StateCallback;

import app.wallet.ui3.StateResetAction;
import app.wallet.ui3.UploadErrorMessages;
import app.wallet.ui3.WalletScreensKt;

import app.util2.CommonUtils;

import app.melredex.ComposeComponentsKt;

import theme.AppColors;
import theme.AppDimens;
import theme.AppTextStyles;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * In the default branch its value is cast to String, so a non-String value there throws
     * ClassCastException; the other branches only hand the state to their callbacks.
     */
    public final T.Y_2 titleState;

    public ToolbarContent(T.Y_2 mutableState2, int i) {
        this.kind = i;
        this.titleState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                T.o_2 composer = (T.o_2) composerArg;
                // Compose only when inputs changed or the composer cannot skip
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.B()) {
                    String localizeText = CommonUtils.localizeText("\u65b0\u5efa\u96c6\u5408");
                    composer.W(620653214);
                    Object rememberedValue = composer.L();
                    // No change key: the callback is built only when the slot holds the sentinel,
                    // so a different titleState object does not by itself replace a stored
                    // callback.
                    if (rememberedValue == T.k_2.a) {
                        rememberedValue = new StateCallback(this.titleState, 2);
                        composer.g0(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    composer.p(false);
                    WalletScreensKt.WalletActionButton(localizeText, function0, composer, 48);
                } else {
                    composer.R();
                }
                return w3.z_2.a;
            case 1:
                T.o_2 composer2 = (T.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.B()) {
                    String localizeText2 = CommonUtils.localizeText("\u6e05\u7a7a");
                    composer2.W(371186353);
                    Object rememberedValue2 = composer2.L();
                    // Same sentinel-only rule as kind 0, here for a StateResetAction with code 0.
                    if (rememberedValue2 == T.k_2.a) {
                        rememberedValue2 = new StateResetAction(this.titleState, 0);
                        composer2.g0(rememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    composer2.p(false);
                    ComposeComponentsKt.ClearButton(localizeText2, function02, null, false, 0L, 0L, false, null, false, false, composer2, 48, 1020);
                } else {
                    composer2.R();
                }
                return w3.z_2.a;
            default:
                T.o_2 composer3 = (T.o_2) composerArg;
                // Any kind other than 0 and 1, negatives included, reaches this message branch.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.B()) {
                    String userMessage = UploadErrorMessages.toUserMessage((String) this.titleState.getValue());
                    P0.N_2 textStyleSpec = AppTextStyles.body;
                    long accent = AppColors.current().accent;
                    P.p1_2.b(userMessage, androidx.compose.foundation.layout.a_2.i(f0.o_2.a, AppDimens.padding), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleSpec, composer3, 0, 0, 65528);
                } else {
                    composer3.R();
                }
                return w3.z_2.a;
        }
    }
}
