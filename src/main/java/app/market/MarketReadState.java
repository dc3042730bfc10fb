/*
 * Immutable value that pairs a non-null market snapshot with a fromCache flag; equality, hashing
 * and toString all use both fields.
 */
package app.market;

import kotlin.jvm.internal.Intrinsics;

import io.melredex.wallet.market.api.MarketSnapshotDto;

public final class MarketReadState {
    public final MarketSnapshotDto snapshot;
    public final boolean fromCache;

    public MarketReadState(MarketSnapshotDto snapshot, boolean fromCache) {
        // Rejecting a null snapshot here means hashCode can always call snapshot.hashCode().
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        this.snapshot = snapshot;
        this.fromCache = fromCache;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketReadState)) {
            return false;
        }
        MarketReadState that = (MarketReadState) other;
        if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) {
            return false;
        }
        return this.fromCache == that.fromCache;
    }

    @Override
    public final int hashCode() {
        int h = this.snapshot.hashCode();
        // Computes 31 × the snapshot hash plus the flag's hash. For example, a snapshot hash of 2
        // with fromCache true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.fromCache) + (h * 31);
    }

    @Override
    public final String toString() {
        return "MarketReadState(snapshot=" + this.snapshot + ", fromCache=" + this.fromCache + ")";
    }
}
