package chain;

import app.upload2.AgentAllowance;
import app.util2.CommonUtils;
import app.wallet.ui3.TokenAmountFormat;

import java.math.BigInteger;

/**
 * Texts of an agent key's quota in the upload form's funding dialog. A negative remaining amount
 * means the key has no cap on that side.
 */
public final class QuotaFormat {
    /** Wei per PIMU (18 decimals). */
    public static final BigInteger UNIT = BigInteger.TEN.pow(18);

    private QuotaFormat() {
    }

    private static String amount(BigInteger remaining) {
        if (remaining == null) return null;
        return remaining.signum() < 0 ? CommonUtils.localizeText("不限") : TokenAmountFormat.formatCompact(remaining) + " PIMU";
    }

    public static String totalRemaining(AgentAllowance quota) {
        return amount(quota.totalRemaining);
    }

    public static String dailyRemaining(AgentAllowance quota) {
        return amount(quota.dailyRemaining);
    }

    /** When today's quota starts over; empty when the chain gave no reset time. */
    public static String dailyResetTime(AgentAllowance quota) {
        String at = TokenAmountFormat.formatDateMinute(quota.dayResetAt);
        return at.isEmpty() ? "" : CommonUtils.formatText("{0} 重置", at);
    }
}
