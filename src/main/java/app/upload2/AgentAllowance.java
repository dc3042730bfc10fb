/*
 * Holds an agent's allowance as immutable public fields. The remaining amounts are stored as
 * passed in and are not computed from limit minus used. Equality, hashing and the string form all
 * cover the nine fields in declaration order, so two instances built from the same values compare
 * equal.
 */
package app.upload2;

import B4.ComposableHelpers;
import f.EntryFormatter;
import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Allowance of an agent: status, total and daily limits with used and remaining amounts,
 * and when the daily counter resets.
 */
public final class AgentAllowance {

    /**
     * This is the only field checked for null at construction. hashCode calls hashCode on it
     * directly.
     */
    public final String agentAddress;

    /**
     * May be null. equals tolerates a null here because Intrinsics.areEqual is null-aware.
     */
    public final String status;

    public final BigInteger totalLimit;

    public final BigInteger totalUsed;

    /**
     * Stored as given, and nothing here checks it against the other totals: a limit of 100 and a
     * used amount of 30 need not come with a remaining amount of 70.
     */
    public final BigInteger totalRemaining;

    public final BigInteger dailyLimit;

    public final BigInteger dailyUsed;

    public final BigInteger dailyRemaining;

    /**
     * Compared by value in equals and mixed in last through Long.hashCode.
     */
    public final long dayResetAt;

    public AgentAllowance(String agentAddress, String status, BigInteger totalLimit, BigInteger totalUsed,
                          BigInteger totalRemaining, BigInteger dailyLimit, BigInteger dailyUsed,
                          BigInteger dailyRemaining, long dayResetAt) {
        // Fails fast on a null address. The other eight arguments are stored without checks.
        Intrinsics.checkNotNullParameter(agentAddress, "agentAddress");
        this.agentAddress = agentAddress;
        this.status = status;
        this.totalLimit = totalLimit;
        this.totalUsed = totalUsed;
        this.totalRemaining = totalRemaining;
        this.dailyLimit = dailyLimit;
        this.dailyUsed = dailyUsed;
        this.dailyRemaining = dailyRemaining;
        this.dayResetAt = dayResetAt;
    }

    /**
     * Compares field by field in declaration order and returns false at the first mismatch.
     * BigInteger amounts compare by numeric value, so two separately built amounts of 5 are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentAllowance)) return false;
        AgentAllowance that = (AgentAllowance) other;
        if (!Intrinsics.areEqual(this.agentAddress, that.agentAddress)) return false;
        if (!Intrinsics.areEqual(this.status, that.status)) return false;
        if (!Intrinsics.areEqual(this.totalLimit, that.totalLimit)) return false;
        if (!Intrinsics.areEqual(this.totalUsed, that.totalUsed)) return false;
        if (!Intrinsics.areEqual(this.totalRemaining, that.totalRemaining)) return false;
        if (!Intrinsics.areEqual(this.dailyLimit, that.dailyLimit)) return false;
        if (!Intrinsics.areEqual(this.dailyUsed, that.dailyUsed)) return false;
        if (!Intrinsics.areEqual(this.dailyRemaining, that.dailyRemaining)) return false;
        return this.dayResetAt == that.dayResetAt;
    }

    /**
     * Starts from 31 times the address hash, then folds in each further field through the helpers
     * with multiplier 31, in the same order that equals compares them. Long.hashCode of dayResetAt
     * is added at the end.
     */
    @Override
    public final int hashCode() {
        int h = ComposableHelpers.addHash(this.agentAddress.hashCode() * 31, 31, this.status);
        int h1 = ComposableHelpers.addBigIntegerHash(this.totalLimit, h, 31);
        int h2 = ComposableHelpers.addBigIntegerHash(this.totalUsed, h1, 31);
        int h3 = ComposableHelpers.addBigIntegerHash(this.totalRemaining, h2, 31);
        int h4 = ComposableHelpers.addBigIntegerHash(this.dailyLimit, h3, 31);
        int h5 = ComposableHelpers.addBigIntegerHash(this.dailyUsed, h4, 31);
        int h6 = ComposableHelpers.addBigIntegerHash(this.dailyRemaining, h5, 31);
        return Long.hashCode(this.dayResetAt) + h6;
    }

    /**
     * Produces text such as AgentAllowance(agentAddress=..., status=..., ..., dayResetAt=...). The
     * last append of dayResetAt and the closing parenthesis, and building the string, are handed
     * to EntryFormatter.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentAllowance(agentAddress=").append(this.agentAddress).append(", status=")
                .append(this.status).append(", totalLimit=").append(this.totalLimit).append(", totalUsed=").append(this.totalUsed)
                .append(", totalRemaining=").append(this.totalRemaining).append(", dailyLimit=").append(this.dailyLimit)
                .append(", dailyUsed=").append(this.dailyUsed).append(", dailyRemaining=").append(this.dailyRemaining)
                .append(", dayResetAt=");
        return EntryFormatter.appendAndBuild(this.dayResetAt, ")", sb);
    }
}
