/*
 * Emits one localized literal in AppTextStyles.titleStyle through TextKt.b as a stateless
 * singleton two-argument composable body.
 */
package app.wallet.ui;

import P.TextKt;
import T.Composer;
import app.util2.CommonUtils;
import theme.AppTextStyles;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchHeaderComposable implements Function2 {
    public static final SearchHeaderComposable INSTANCE = new SearchHeaderComposable();

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // This body takes no scope, so only bits 0 and 1 of changed are tested: 2 or 6 allow the
        // composer.R() path when composer.B() is true, while 0 or 3 always emit the text.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            TextKt.b(CommonUtils.localizeText("\u641c\u7d22\u6807\u9898 / \u5730\u5740 / \u8ba2\u5355\u7f16\u53f7"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.titleStyle, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }
}
