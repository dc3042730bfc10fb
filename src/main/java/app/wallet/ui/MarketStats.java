/*
 * Immutable counts of market items: total, listed and in escrow, with value equality over all
 * three ints. toString renders them as MarketStats(total=…, listed=…, escrow=…).
 */
package app.wallet.ui;

import helper.ComposableHelpers;

import util.CompositionGroupHelper;

public final class MarketStats {
    public final int total;
    public final int listed;
    public final int escrow;

    public MarketStats(int total, int listed, int escrow) {
        this.total = total;
        this.listed = listed;
        this.escrow = escrow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketStats)) {
            return false;
        }
        MarketStats marketStats = (MarketStats) obj;
        return this.total == marketStats.total && this.listed == marketStats.listed && this.escrow == marketStats.escrow;
    }

    public final int hashCode() {
        // Computes (total*31 + listed)*31 + escrow through the helper, so stats (1, 2, 3) hash to
        // (31 + 2)*31 + 3 = 1026.
        return Integer.hashCode(this.escrow) + CompositionGroupHelper.combineInt(this.listed, Integer.hashCode(this.total) * 31, 31);
    }

    public final String toString() {
        return ComposableHelpers.appendWithSuffix(new StringBuilder("MarketStats(total=").append(this.total).append(", listed=").append(this.listed).append(", escrow="), this.escrow, ")");
    }
}
