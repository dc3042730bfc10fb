/*
 * Draws the body of a surface card that reports a load failure with a retry action, as a
 * three-argument function taking a column scope, a composer and a flag value. The class id picks
 * one of two layouts. Id 0 shows a localized heading, the captured error text and a button wired
 * to the retry callback. Any other id shows a single list item, with the error run through
 * UploadErrorMessages.toUserMessage.
 */
package app.wallet.ui;

import app.melredex.ComposeComponentsKt;
import app.util2.CommonUtils;
import app.wallet.ui3.UploadErrorMessages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import theme.AppTextStyles;

public final class SurfaceCardContent implements Function3 {
    public final int $r8$classId;
    public final Function0 $onRetry;
    public final String $pageError;

    /**
     * The class id is the last constructor argument, and only 0 selects the first layout.
     */
    public SurfaceCardContent(String str, Function0 function0, int i) {
        this.$r8$classId = i;
        this.$pageError = str;
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                B.B_2 columnScope = (B.B_2) obj;
                T.o_2 composer = (T.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$SurfaceCard");
                // When the flag's bits 1 and 16 give 16 and composer.B() returns true,
                // composer.R() is called and nothing is drawn. For example, 16 qualifies, while 17
                // or 0 always draws.
                if ((iIntValue & 17) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String strLocalizeText = CommonUtils.localizeText("\u5e02\u573a\u6570\u636e\u6ca1\u8bfb\u5230");
                    P0.N_2 textStyle = AppTextStyles.title;
                    long j = AppColors.current().primaryText;
                    P.p1_2.b(strLocalizeText, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    // The error text uses the secondary color and body style, while the heading
                    // above uses the primary color and title style. Colors are read from
                    // AppColors.current() on each pass.
                    P.p1_2.b(this.$pageError, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, AppTextStyles.body, composer, 0, 3072, 57338);
                    P.S0_2.e(this.$onRetry, null, false, null, null, null, null, null, null, MarketScreenHolder.retryContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                B.B_2 columnScope2 = (B.B_2) obj;
                T.o_2 composer2 = (T.o_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$SurfaceCard");
                if ((iIntValue2 & 17) == 16 && composer2.B()) {
                    composer2.R();
                } else {
                    String strLocalizeText2 = CommonUtils.localizeText("\u8bb0\u5f55\u6ca1\u8bfb\u5230");
                    // The raw error is converted by toUserMessage before display, unlike the first
                    // layout, which prints it as given.
                    String userMessage = UploadErrorMessages.toUserMessage(this.$pageError);
                    String strLocalizeText3 = CommonUtils.localizeText("\u91cd\u8bd5");
                    long j2 = AppColors.current().primaryText;
                    long j3 = AppColors.current().accent;
                    ComposeComponentsKt.ListItem(2131230877, strLocalizeText2, userMessage, strLocalizeText3, this.$onRetry, j2, j3, 0.0f, null, false, false, composer2, 0, 0, 1920);
                }
                return Unit.INSTANCE;
        }
    }
}
