package fees

import app.upload2.EarlyTerminationSplit
import java.math.BigInteger

object FeeMath {
    /**
     * Ending a finalized deal early: the early-termination fee is [feeBps] basis points of the
     * still-deferred [remainingWei] (never more than the [paidFeeWei]), the rest of it is refunded.
     */
    @JvmStatic
    fun splitEarlyTermination(paidFeeWei: BigInteger, remainingWei: BigInteger, feeBps: Int): EarlyTerminationSplit {
        val remaining = remainingWei.max(BigInteger.ZERO)
        val penalty = remaining.multiply(BigInteger.valueOf(feeBps.coerceIn(0, 10_000).toLong()))
            .divide(BigInteger.valueOf(10_000L))
            .min(paidFeeWei.max(BigInteger.ZERO))
        return EarlyTerminationSplit(remaining.subtract(penalty), penalty)
    }
}
