/*
 * Builds the body of a surface card as a three-argument composable lambda. It draws a title line,
 * a small vertical spacer and a body line, and the allTokens flag captured at construction picks
 * both texts. When the changed flags and the composer allow it, drawing is skipped.
 */
package app.wallet.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import theme.AppTextStyles;
import theme.Spacing;
import theme.AppColors;
import app.util2.CommonUtils;

public final class AllTokensCard implements Function3 {
    /**
     * Chooses between the two title and body text pairs; it is final, so a different choice needs
     * a new instance.
     */
    public final boolean allTokens;

    public AllTokensCard(boolean allTokens) {
        this.allTokens = allTokens;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        B.B_2 $this$SurfaceCard = (B.B_2) scope;
        T.o_2 $composer = (T.o_2) composer;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$SurfaceCard, "$this$SurfaceCard");
        // The content is drawn unless (changedFlags & 17) equals 16 and $composer.B() returns
        // true; only in that case is R() called instead.
        if ((changedFlags & 17) != 16 || !$composer.B()) {
            boolean allTokens = this.allTokens;
            P.p1_2.b(CommonUtils.localize(allTokens ? "\u6240\u6709\u4ee3\u5e01\u90fd\u5df2\u653e\u5f00" : "\u8fd8\u6ca1\u6709\u4ee3\u5e01\u989d\u5ea6"), null, AppColors.current().textStrong, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.title, $composer, 0, 0, 65530);
            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(f0.o_2.a, Spacing.small));
            // The body text uses the muted colour and body style, where the title above uses the
            // strong colour and title style.
            P.p1_2.b(allTokens ? CommonUtils.localize("\u5f53\u524d\u662f\u300c\u6240\u6709\u4ee3\u5e01\u300d\u6a21\u5f0f\uff0c\u4e0d\u9700\u8981\u9010\u4e2a\u6dfb\u52a0\uff1b\u5207\u56de\u767d\u540d\u5355\u540e\u8fd9\u91cc\u4f1a\u6062\u590d\u9010\u5e01\u989d\u5ea6\u3002") : CommonUtils.localize("\u8fd9\u628a Key \u73b0\u5728\u8f6c\u4e0d\u51fa\u4efb\u4f55 ERC-20 \u4ee3\u5e01\u3002\u5728\u4e0b\u9762\u6dfb\u52a0\u7b2c\u4e00\u4e2a\u3002"), null, AppColors.current().textMuted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.body, $composer, 0, 0, 65530);
        } else {
            $composer.R();
        }
        return Unit.INSTANCE;
    }
}
