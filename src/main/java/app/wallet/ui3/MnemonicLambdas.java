package app.wallet.ui3;

import app.util2.CommonUtils;

/** The fixed composable blocks of the mnemonic screens, built once. */
public final class MnemonicLambdas {
    /** Header of the generate section: what the next step does and what to have ready. */
    public static final b0.d_2 header = new b0.d_2(-1405525433, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        P.p1_2.b(CommonUtils.localize("\u4e0b\u4e00\u6b65\u4f1a\u751f\u6210 12 \u4e2a\u52a9\u8bb0\u8bcd\uff0c\u8bf7\u51c6\u5907\u7eb8\u7b14\u79bb\u7ebf\u6284\u5199\u3002"),
                null, theme.AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.AppType.body, (T.o_2) composer, 0, 0, 65530);
        return kotlin.Unit.INSTANCE;
    }, false);

    private MnemonicLambdas() {
    }
}
