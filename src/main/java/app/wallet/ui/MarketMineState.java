/*
 * Immutable snapshot holding a loading flag, a list of cards, an int named failed and an optional
 * error message, compared and hashed by value over all four fields.
 */
package app.wallet.ui;

import kotlin.collections.EmptyList;
import hashing.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MarketMineState {
    public final boolean loading;
    public final List cards;
    public final int failed;
    public final String error;

    public MarketMineState(boolean loading, List cards, int failed, String error) {
        Intrinsics.checkNotNullParameter(cards, "cards");
        this.loading = loading;
        this.cards = cards;
        this.failed = failed;
        this.error = error;
    }

    /**
     * Starting-state constructor: cards are always empty and failed is 0; mask bit 1 forces
     * loading to false and bit 8 forces error to null, e.g. ("x", 9, true) gives loading false and
     * error null.
     */
    public MarketMineState(String error, int mask, boolean loading) {
        this((mask & 1) != 0 ? false : loading, EmptyList.INSTANCE, 0, (mask & 8) != 0 ? null : error);
    }

    /**
     * Replaces loading unless mask bit 1 is set, in which case the old value is kept; error is
     * always taken from the argument, and cards and failed are carried over, e.g. copy(s, true,
     * null, 1) keeps s.loading and clears the error.
     */
    public static MarketMineState copy(MarketMineState marketMineState, boolean loading, String error, int mask) {
        boolean newLoading = (mask & 1) != 0 ? marketMineState.loading : loading;
        List cards = marketMineState.cards;
        int failed = marketMineState.failed;
        marketMineState.getClass();
        Intrinsics.checkNotNullParameter(cards, "cards");
        return new MarketMineState(newLoading, cards, failed, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketMineState)) {
            return false;
        }
        MarketMineState marketMineState = (MarketMineState) obj;
        return this.loading == marketMineState.loading && Intrinsics.areEqual(this.cards, marketMineState.cards) && this.failed == marketMineState.failed && Intrinsics.areEqual(this.error, marketMineState.error);
    }

    @Override
    public final int hashCode() {
        int partialHash = CompositionGroupHelper.hashInt(this.failed, CompositionGroupHelper.hashList(this.cards, Boolean.hashCode(this.loading) * 31, 31), 31);
        String error = this.error;
        return partialHash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return "MarketMineState(loading=" + this.loading + ", cards=" + this.cards + ", failed=" + this.failed + ", error=" + this.error + ")";
    }
}
