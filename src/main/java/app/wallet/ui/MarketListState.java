/*
 * Immutable value holding the market list's search text, an optional set of remote ids, the
 * filter, the sort order and an optional wallet address, with field-by-field equality, hashing and
 * a readable toString. The constructor rejects a null query, filter or sort. remoteIds and
 * walletAddress may be null, and equals, hashCode and toString each handle that case.
 */
package app.wallet.ui;

import java.util.Set;

import intrinsics.Intrinsics;

import util.CompositionGroupHelper;

public final class MarketListState {
    public final String query;
    /**
     * May be null, and equals treats null as different from an empty set, because areEqual(null,
     * emptySet) is false.
     */
    public final Set remoteIds;
    public final MarketFilter filter;
    public final MarketSort sort;
    public final String walletAddress;

    public MarketListState(String query, Set remoteIds, MarketFilter filter, MarketSort sort, String walletAddress) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.query = query;
        this.remoteIds = remoteIds;
        this.filter = filter;
        this.sort = sort;
        this.walletAddress = walletAddress;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketListState)) {
            return false;
        }
        MarketListState marketListState = (MarketListState) obj;
        // query, remoteIds and walletAddress go through null-tolerant areEqual, while filter and
        // sort are compared by reference with !=.
        if (!Intrinsics.areEqual(this.query, marketListState.query) || !Intrinsics.areEqual(this.remoteIds, marketListState.remoteIds) || this.filter != marketListState.filter || this.sort != marketListState.sort || !Intrinsics.areEqual(this.walletAddress, marketListState.walletAddress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.query.hashCode() * 31;
        Set set = this.remoteIds;
        // Folds the fields in declaration order with multiplier 31, so h = (((query*31 +
        // remoteIds)*31 + filter)*31 + sort)*31 + walletAddress, with a null set or address
        // contributing 0; query, filter and sort are dereferenced directly, which relies on the
        // constructor's non-null checks.
        return (this.walletAddress == null ? 0 : this.walletAddress.hashCode()) + ((this.sort.hashCode() + ((this.filter.hashCode() + ((hashCode + (set == null ? 0 : set.hashCode())) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketListState(query=");
        sb.append(this.query);
        sb.append(", remoteIds=");
        sb.append(this.remoteIds);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", walletAddress=");
        // The helper appends the address, which may be null, plus the closing parenthesis and
        // returns the finished string.
        return CompositionGroupHelper.appendSuffixed(sb, this.walletAddress, ")");
    }
}
