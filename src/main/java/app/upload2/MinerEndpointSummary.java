/*
 * An immutable pair of the first endpoint string and a count of the endpoints after it. equals,
 * hashCode and toString are all value-based.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Summary of a list of miner endpoints: the first one and how many more follow.
 */
public final class MinerEndpointSummary {

    public final String first;

    /** Number of endpoints beyond the first. */
    public final int moreCount;

    public MinerEndpointSummary(String first, int moreCount) {
        // first must be non-null. moreCount is not range-checked.
        Intrinsics.checkNotNullParameter(first, "first");
        this.first = first;
        this.moreCount = moreCount;
    }

    /**
     * Two summaries are equal only when both the string and the count match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MinerEndpointSummary)) return false;
        MinerEndpointSummary that = (MinerEndpointSummary) other;
        if (!Intrinsics.areEqual(this.first, that.first)) return false;
        if (this.moreCount != that.moreCount) return false;
        return true;
    }

    /**
     * Returns 31 times the hash of first plus moreCount; a moreCount of 2 adds exactly 2.
     */
    public int hashCode() {
        int h = this.first.hashCode() * 31;
        return h + Integer.hashCode(this.moreCount);
    }

    /**
     * Gives text such as MinerEndpointSummary(first=a, moreCount=2).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MinerEndpointSummary(first=");
        sb.append(this.first);
        sb.append(", moreCount=");
        sb.append(this.moreCount);
        sb.append(")");
        return sb.toString();
    }

}
