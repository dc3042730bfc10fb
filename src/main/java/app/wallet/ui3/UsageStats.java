/*
 * Immutable value holder for storage usage figures: a count, a byte total, a locked BigInteger
 * amount and four further int counters. equals checks identity first, then type, then compares all
 * seven fields, with locked compared through K3.k_2.a. hashCode starts from count times 31, passes
 * the running result and 31 through a helper call for each following field, and adds the hash of
 * expired last.
 */
package app.wallet.ui3;

import java.math.BigInteger;

public final class UsageStats
{
    public final int count;
    public final long bytes;
    public final BigInteger locked;
    /**
     * The four counters are plain ints; the class never checks their ranges or whether they relate
     * to count.
     */
    public final int due30;
    public final int due90;
    public final int longTerm;
    public final int expired;

    public UsageStats(final int count, final long bytes, final BigInteger locked, final int due30, final int due90, final int longTerm, final int expired) {
        super();
        this.count = count;
        this.bytes = bytes;
        this.locked = locked;
        this.due30 = due30;
        this.due90 = due90;
        this.longTerm = longTerm;
        this.expired = expired;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // A null or a different type returns false here.
        if (!(other instanceof UsageStats)) {
            return false;
        }
        final UsageStats usageStats = (UsageStats)other;
        return this.count == usageStats.count && this.bytes == usageStats.bytes && K3.k_2.a(this.locked, usageStats.locked) && this.due30 == usageStats.due30 && this.due90 == usageStats.due90 && this.longTerm == usageStats.longTerm && this.expired == usageStats.expired;
    }

    @Override
    public int hashCode() {
        int result = s0.E_2.c(Integer.hashCode(this.count) * 31, 31, this.bytes);
        result = B4.a_2.d(this.locked, result, 31);
        result = s0.E_2.b(this.due30, result, 31);
        result = s0.E_2.b(this.due90, result, 31);
        result = s0.E_2.b(this.longTerm, result, 31);
        return Integer.hashCode(this.expired) + result;
    }

    @Override
    public String toString() {
        return "UsageStats(count=" + this.count + ", bytes=" + this.bytes + ", locked=" + this.locked + ", due30=" + this.due30 + ", due90=" + this.due90 + ", longTerm=" + this.longTerm + ", expired=" + this.expired + ")";
    }
}
