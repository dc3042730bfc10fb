package app.wallet.confirm;

import app.util2.CommonUtils;
import app.wallet.ui3.AddressFormatter;
import app.wallet.ui3.TokenInfo;
import app.wallet.ui3.TokenLimitScreens;
import theme.AppColors;
import theme.AppTextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Body of the confirm dialog before a token quota change is signed: which key and token it is for,
 * and the new per-transfer and daily limits as typed (the inputs SaveLimitAction parses). Kind 1
 * is this quota summary (the only kind the limit screen builds).
 */
public final class ConfirmQuotaContent implements Function2 {
    public final String keyLabel;
    public final TokenInfo token;
    public final T.Y_2 perTransferInput;
    public final T.Y_2 dailyInput;
    public final int kind;

    public ConfirmQuotaContent(String keyLabel, TokenInfo token, T.Y_2 perTransferInput, T.Y_2 dailyInput, int kind) {
        this.keyLabel = keyLabel;
        this.token = token;
        this.perTransferInput = perTransferInput;
        this.dailyInput = dailyInput;
        this.kind = kind;
    }

    private static void line(String text, long color, P0.N_2 style, T.o_2 composer) {
        P.p1_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.R();
            return Unit.INSTANCE;
        }
        // A blank symbol is shown as the shortened contract address.
        String symbol = token.symbol == null || token.symbol.trim().isEmpty() ? AddressFormatter.truncate(14, token.tokenAddress) : token.symbol;
        line(CommonUtils.localizeFormat("Agent Key：{0}", keyLabel), AppColors.current().textSecondary, AppTextStyles.bodySmall, composer);
        line(CommonUtils.localizeFormat("代币：{0}", symbol), AppColors.current().textPrimary, AppTextStyles.body, composer);
        line(CommonUtils.localizeFormat("单笔上限：{0}", TokenLimitScreens.describeLimit((String) perTransferInput.getValue())), AppColors.current().textPrimary, AppTextStyles.body, composer);
        line(CommonUtils.localizeFormat("每日上限：{0}", TokenLimitScreens.describeLimit((String) dailyInput.getValue())), AppColors.current().textPrimary, AppTextStyles.body, composer);
        return Unit.INSTANCE;
    }
}
