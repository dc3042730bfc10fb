/*
 * Immutable budget for an upload session: a fee amount and a gas amount in wei, plus the number of
 * planned intents. The static constants set the margins that BudgetCalculator.computeBudget adds,
 * and totalWei adds the two amounts together. withPlannedIntents returns a copy with the same
 * amounts and a new count.
 */
package app.upload2;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class SessionBudget {
    public static final BudgetCalculator Companion = new BudgetCalculator();
    public static final BigInteger FEE_BUFFER;
    public static final BigInteger FEE_DIVISOR;
    public static final BigInteger GAS_BUFFER;
    public static final BigInteger GAS_MULTIPLIER;
    public final BigInteger feeBudgetWei;
    public final BigInteger gasBudgetWei;
    public final int plannedIntents;

    public SessionBudget(BigInteger feeBudgetWei, BigInteger gasBudgetWei, int plannedIntents) {
        this.feeBudgetWei = feeBudgetWei;
        this.gasBudgetWei = gasBudgetWei;
        this.plannedIntents = plannedIntents;
    }

    public static SessionBudget withPlannedIntents(SessionBudget sessionBudget, int plannedIntents) {
        BigInteger feeBudgetWei = sessionBudget.feeBudgetWei;
        BigInteger gasBudgetWei = sessionBudget.gasBudgetWei;
        // The new count is used as given, without the floor of one that computeBudget applies.
        return new SessionBudget(feeBudgetWei, gasBudgetWei, plannedIntents);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionBudget)) {
            return false;
        }
        SessionBudget sessionBudget = (SessionBudget) other;
        return Intrinsics.areEqual(this.feeBudgetWei, sessionBudget.feeBudgetWei) && Intrinsics.areEqual(this.gasBudgetWei, sessionBudget.gasBudgetWei) && this.plannedIntents == sessionBudget.plannedIntents;
    }

    public int hashCode() {
        return (((this.feeBudgetWei.hashCode() * 31) + this.gasBudgetWei.hashCode()) * 31) + Integer.hashCode(this.plannedIntents);
    }

    public final BigInteger totalWei() {
        // Both amounts must be non-null, or add throws.
        BigInteger bigIntegerAdd = this.feeBudgetWei.add(this.gasBudgetWei);
        Intrinsics.checkNotNullExpressionValue(bigIntegerAdd, "add(...)");
        return bigIntegerAdd;
    }

    public String toString() {
        return "UploadSessionBudget(feeBudgetWei=" + this.feeBudgetWei + ", gasBudgetWei=" + this.gasBudgetWei + ", plannedIntents=" + this.plannedIntents + ")";
    }

    static {
        // FEE_DIVISOR of 50 adds 2% by integer division, so 1,000 wei gains 20 and anything under
        // 50 gains 0. FEE_BUFFER is 10^16 wei, GAS_MULTIPLIER multiplies the gas sum by four, and
        // GAS_BUFFER is 5×10^17 wei.
        FEE_DIVISOR = BigInteger.valueOf(50L);
        BigInteger ten = BigInteger.TEN;
        FEE_BUFFER = ten.pow(16);
        GAS_MULTIPLIER = BigInteger.valueOf(4L);
        GAS_BUFFER = BigInteger.valueOf(5L).multiply(ten.pow(17));
    }
}
