/*
 * Function3 whose variant, fixed at construction, selects one of two composable bodies; target and
 * flag supply what that body needs. Variant 0 casts target to UploadViewModel, turns its status
 * key into a user message through UploadErrorMessages and draws it in the danger or the secondary
 * text color depending on flag. Any other variant casts target to R.t_2 and passes it, with flag
 * and a system-bar-inset modifier, to R.d_2.a.a. Both return Unit.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import theme.AppColors;
import theme.AppTextStyles;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Unified lambda
public final class SendPanel implements Function3 {
    public final int variant;
    public final Object target;
    public final boolean flag;

    public SendPanel(int variant, Object target, boolean flag) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedFlags) {
        switch (this.variant) {
            case 0: {
                // Dialog message, in the error color when the flag is set
                B.B_2 columnScope = (B.B_2) receiver;
                T.o_2 composer = (T.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$PimuDialog");
                // Only bits 0x01 and 0x10 of changed are read here. When they give 16 and
                // composer.B() is true, just composer.R() runs. For example, changed 16 skips the
                // body, while 17 or 0 composes it.
                if ((changed & 0x11) == 16 && composer.B()) {
                    composer.R();
                } else {
                    String message = UploadErrorMessages.toUserMessage(
                            (String) ((UploadViewModel) target).getStatusKey().getValue());
                    P0.N_2 style = AppTextStyles.body;
                    long color = flag ? AppColors.current().danger : AppColors.current().textSecondary;
                    P.p1_2.b(message, androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0F), color, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 1572864,
                            65528);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Pull-to-refresh indicator
                B.v_2 boxScope = (B.v_2) receiver;
                T.o_2 composer = (T.o_2) composerObject;
                int changed = ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // When bits 6 of changed are clear, bit 4 or bit 2 is added from
                // composer.g(boxScope). The 0x13 mask then equals 18 only for 0x10 plus 2. Changed
                // 16 with g false gives 18 and skips; with g true it gives 20 and composes.
                if ((((changed & 6) == 0 ? changed | (composer.g(boxScope) ? 4 : 2) : changed) & 0x13) == 18
                        && composer.B()) {
                    composer.R();
                } else {
                    R.d_2 defaults = R.d_2.a;
                    f0.r_2 modifier = ComposeComponentsKt.withSystemBarInsets(boxScope.a(f0.o_2.a, f0.c_2.b),
                            composer, 1);
                    defaults.a((R.t_2) target, flag, modifier, 0L, 0L, 0.0F, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
