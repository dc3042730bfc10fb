/*
 * Supplies the content of a text button: the localized biometric-unlock label drawn in the current
 * theme's primary color with the button text style. Composer and change flags arrive as untyped
 * Function3 arguments and are cast back before use.
 */
package app.biometric;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import P.p1_2;

import app.util2.CommonUtils;

import theme.AppColors;

import theme.AppTextStyles;

import kotlin.Unit;

public final class UnlockButtonContent implements Function3 {

    public static final UnlockButtonContent INSTANCE = new UnlockButtonContent();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        // The third argument is the Compose change bitmask, boxed as a Number.
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Nothing changed since the last composition: skip the content
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The label, the primary color, the button style and the composer go to p1_2.b; the other
        // arguments stay at their zero or null values.
        p1_2.b(CommonUtils.localizeText("使用生物识别解锁"), null, AppColors.current().primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.button, composer, 0, 0, 65530);
        return Unit.INSTANCE;
    }
}
