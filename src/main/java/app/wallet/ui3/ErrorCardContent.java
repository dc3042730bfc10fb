package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import theme.AppColors;

/**
 * Card body for a failed load: the error text held by error, with a retry action that runs
 * onRetry. kind tells the call sites apart; every kind draws the same row.
 */
public final class ErrorCardContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 onRetry;
    public final MutableState error;
    public final int kind;

    public ErrorCardContent(kotlin.jvm.functions.Function0 onRetry, MutableState error, int kind) {
        this.onRetry = onRetry;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeComponentsKt.ListItem(2131230885, CommonUtils.localize("加载失败"), (String) this.error.getValue(),
                    CommonUtils.localize("重试"), this.onRetry, AppColors.current().accent, AppColors.current().accentSoft, 0.0F, null,
                    false, true, composer, 0, 0, 1536);
        }
        return kotlin.Unit.INSTANCE;
    }
}
