/*
 * Content lambda that draws a single title text inside a card or dialog scope, with the style
 * chosen by variant: 0 uses AppTextStyles.surfaceStyle and any other value
 * AppTextStyles.dialogStyle. invoke receives the scope receiver, the Composer and the changed
 * flags. The receiver is only null-checked; the title, the current text color and the style go to
 * P.p1_2.b.
 */
package app.wallet.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppColors;
import theme.AppTextStyles;

public final class TextCardComposable implements Function3 {
    public final int variant;
    public final String title;

    public TextCardComposable(String title, int variant) {
        this.variant = variant;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                B.B_2 receiver = (B.B_2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$SurfaceCard");
                // When the flag bits masked by 0x11 equal 16 and the composer reports that it is
                // skipping, nothing is emitted and the composer jumps to the group end, keeping
                // the earlier output; otherwise the text is drawn.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle style = AppTextStyles.surfaceStyle;
                    // The text color comes from AppColors.current() each time the body runs rather
                    // than being stored in the instance.
                    long color = AppColors.current().textColor;
                    P.p1_2.b(this.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            default: {
                B.B_2 receiver = (B.B_2) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(receiver, "$this$PimuDialog");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same drawing as the card branch; only the text style differs.
                    TextStyle style = AppTextStyles.dialogStyle;
                    long color = AppColors.current().textColor;
                    P.p1_2.b(this.title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
