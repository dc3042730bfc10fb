/*
 * Turns a list of fee quotes into a session budget. The fee part of each quote (total minus gas)
 * and its gas part are summed separately, and parts that are not positive are skipped. Each sum
 * then gets its margin from the SessionBudget constants. The result carries the planned intent
 * count, raised to at least one.
 */
package app.upload2;

import java.math.BigInteger;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetCalculator {

    public static SessionBudget computeBudget(List quotes, int plannedIntents) {
        BigInteger feeBudget = BigInteger.ZERO;
        BigInteger gasBudget = feeBudget;
        for (FeeQuote feeQuote : (List<FeeQuote>) quotes) {
            BigInteger gasWei = feeQuote.gasWei;
            // Example: totalWei 100 with gasWei 30 adds 70 to fees and 30 to gas; if gas exceeds
            // the total, the fee part is negative and is skipped.
            BigInteger bigIntegerSubtract = feeQuote.totalWei.subtract(gasWei);
            if (bigIntegerSubtract.signum() > 0) {
                feeBudget = feeBudget.add(bigIntegerSubtract);
            }
            if (gasWei.signum() > 0) {
                gasBudget = gasBudget.add(gasWei);
            }
        }
        // Fees get a proportional margin plus a fixed buffer, gas a multiplier plus a fixed buffer.
        if (feeBudget.signum() > 0) {
            // With a fee sum of 1,000 this gives 1,000 + 20 + FEE_BUFFER; an empty quote list
            // leaves both sums at zero, with no buffers.
            feeBudget = feeBudget.add(feeBudget.divide(SessionBudget.FEE_DIVISOR)).add(SessionBudget.FEE_BUFFER);
        }
        if (gasBudget.signum() > 0) {
            gasBudget = gasBudget.multiply(SessionBudget.GAS_MULTIPLIER).add(SessionBudget.GAS_BUFFER);
        }
        Object companion = SessionBudget.Companion;
        Intrinsics.checkNotNull(feeBudget);
        Intrinsics.checkNotNull(gasBudget);
        return new SessionBudget(feeBudget, gasBudget, Math.max(1, plannedIntents));
    }
}
