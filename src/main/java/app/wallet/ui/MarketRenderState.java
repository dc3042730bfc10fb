/*
 * Holds everything the market screen draws in one immutable value: the fetched snapshot and rows,
 * stats, loading and error state, the current query, filter, sort and wallet address, plus the
 * callbacks the screen fires for query, filter, sort, retry, paging, detail and row actions.
 * Values are set once in the constructor and read through public final fields. equals, hashCode
 * and toString each cover all nineteen fields in the same order, so two states match only when
 * their data and their callback references all match.
 */
package app.wallet.ui;

import io.melredex.wallet.market.api.MarketSnapshotDto;

import java.util.List;

import app.common.HashCombiner;
import app.support.HashMixer;
import app.wallet.model.RootValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MarketRenderState {
    /**
     * May be null: the constructor does not check it, and hashCode counts a null snapshot as 0.
     */
    public final MarketSnapshotDto snapshot;

    public final RootValue rootValue;

    public final List rows;

    /**
     * Nullable like snapshot; a null value adds 0 to the hash.
     */
    public final MarketStats stats;

    public final boolean loading;

    /**
     * Null when there is no error message; areEqual treats two null errors as equal.
     */
    public final String error;

    public final boolean fromCache;

    public final boolean hasMore;

    public final String query;

    public final MarketFilter filter;

    public final MarketSort sort;

    /**
     * Not null-checked, so a state can be built with no wallet address.
     */
    public final String walletAddress;

    /**
     * Callbacks take part in equality, so a state rebuilt with new callback instances compares
     * unequal even when every data field matches, unless those callback objects define their own
     * equals.
     */
    public final Function1 onQuery;

    public final Function1 onFilter;

    public final Function1 onSort;

    public final Function0 onRetry;

    public final Function0 onLoadMore;

    public final Function1 onOpenDetail;

    public final Function1 onAction;

    /**
     * Rejects null for rootValue, query, filter, sort and all seven callbacks before any field is
     * assigned. snapshot, rows, stats, error and walletAddress pass through unchecked.
     */
    public MarketRenderState(MarketSnapshotDto snapshot, RootValue rootValue, List rows, MarketStats stats, boolean loading, String error, boolean fromCache, boolean hasMore, String query, MarketFilter filter, MarketSort sort, String walletAddress, Function1 onQuery, Function1 onFilter, Function1 onSort, Function0 onRetry, Function0 onLoadMore, Function1 onOpenDetail, Function1 onAction) {
        super();
        Intrinsics.checkNotNullParameter(rootValue, "rootValue");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(onQuery, "onQuery");
        Intrinsics.checkNotNullParameter(onFilter, "onFilter");
        Intrinsics.checkNotNullParameter(onSort, "onSort");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onLoadMore, "onLoadMore");
        Intrinsics.checkNotNullParameter(onOpenDetail, "onOpenDetail");
        Intrinsics.checkNotNullParameter(onAction, "onAction");
        this.snapshot = snapshot;
        this.rootValue = rootValue;
        this.rows = rows;
        this.stats = stats;
        this.loading = loading;
        this.error = error;
        this.fromCache = fromCache;
        this.hasMore = hasMore;
        this.query = query;
        this.filter = filter;
        this.sort = sort;
        this.walletAddress = walletAddress;
        this.onQuery = onQuery;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.onRetry = onRetry;
        this.onLoadMore = onLoadMore;
        this.onOpenDetail = onOpenDetail;
        this.onAction = onAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof MarketRenderState)) return false;
        MarketRenderState that = (MarketRenderState) other;
        if (!Intrinsics.areEqual(this.snapshot, that.snapshot)) return false;
        if (!Intrinsics.areEqual(this.rootValue, that.rootValue)) return false;
        if (!Intrinsics.areEqual(this.rows, that.rows)) return false;
        if (!Intrinsics.areEqual(this.stats, that.stats)) return false;
        if (this.loading != that.loading) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (this.fromCache != that.fromCache) return false;
        if (this.hasMore != that.hasMore) return false;
        if (!Intrinsics.areEqual(this.query, that.query)) return false;
        // filter and sort are compared by reference, not through areEqual.
        if (this.filter != that.filter) return false;
        if (this.sort != that.sort) return false;
        if (!Intrinsics.areEqual(this.walletAddress, that.walletAddress)) return false;
        if (!Intrinsics.areEqual(this.onQuery, that.onQuery)) return false;
        if (!Intrinsics.areEqual(this.onFilter, that.onFilter)) return false;
        if (!Intrinsics.areEqual(this.onSort, that.onSort)) return false;
        if (!Intrinsics.areEqual(this.onRetry, that.onRetry)) return false;
        if (!Intrinsics.areEqual(this.onLoadMore, that.onLoadMore)) return false;
        if (!Intrinsics.areEqual(this.onOpenDetail, that.onOpenDetail)) return false;
        if (!Intrinsics.areEqual(this.onAction, that.onAction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from snapshot, times 31. With a null snapshot the seed is 0, so a
        // rootValue hash of 7 gives (7 + 0) * 31 = 217 on the next line.
        int result = (this.snapshot == null ? 0 : this.snapshot.hashCode()) * 31;
        result = (this.rootValue.hashCode() + result) * 31;
        result = HashMixer.mixList(this.rows, result, 31);
        // stats is folded in null-aware before the loading flag goes through the boolean mixer.
        result = HashMixer.mixBoolean((result + (this.stats == null ? 0 : this.stats.hashCode())) * 31, 31, this.loading);
        // Chains error (0 when null), fromCache, hasMore and query in that order. Reordering the
        // nesting changes the hash values, but equality stays consistent as long as every field
        // that equals reads is still mixed in.
        result = HashCombiner.mixString(HashMixer.mixBoolean(HashMixer.mixBoolean((result + (this.error != null ? this.error.hashCode() : 0)) * 31, 31, this.fromCache), 31, this.hasMore), 31, this.query);
        result = (this.filter.hashCode() + result) * 31;
        result = HashCombiner.mixString((this.sort.hashCode() + result) * 31, 31, this.walletAddress);
        result = (this.onQuery.hashCode() + result) * 31;
        result = (this.onFilter.hashCode() + result) * 31;
        result = (this.onSort.hashCode() + result) * 31;
        result = (this.onRetry.hashCode() + result) * 31;
        result = (this.onLoadMore.hashCode() + result) * 31;
        result = (this.onOpenDetail.hashCode() + result) * 31;
        // The last field is added without a trailing multiply by 31.
        return this.onAction.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Prints all fields, including each callback's own toString text.
        return "MarketRenderState(snapshot=" + this.snapshot + ", rootValue=" + this.rootValue + ", rows=" + this.rows + ", stats=" + this.stats + ", loading=" + this.loading + ", error=" + this.error + ", fromCache=" + this.fromCache + ", hasMore=" + this.hasMore + ", query=" + this.query + ", filter=" + this.filter + ", sort=" + this.sort + ", walletAddress=" + this.walletAddress + ", onQuery=" + this.onQuery + ", onFilter=" + this.onFilter + ", onSort=" + this.onSort + ", onRetry=" + this.onRetry + ", onLoadMore=" + this.onLoadMore + ", onOpenDetail=" + this.onOpenDetail + ", onAction=" + this.onAction + ")";
    }
}
