/*
 * Holds five non-null text fields for a market sell entry: price, expiry days, title and two
 * intent ids. It adds value equality, hashing, a copy helper and a readable string. Every
 * construction path, copy$default included, rejects nulls through checkNotNullParameter, which
 * names the offending field.
 */
package app.wallet.ui;

import composition.CompositionGroupHelper;
import helpers.ComposableHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class MarketSellState {
    public final String blurbIntentId;
    public final String coverIntentId;
    public final String expiryDays;
    public final String priceText;
    public final String title;

    public MarketSellState(String priceText, String expiryDays, String title, String coverIntentId, String blurbIntentId) {
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(expiryDays, "expiryDays");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverIntentId, "coverIntentId");
        Intrinsics.checkNotNullParameter(blurbIntentId, "blurbIntentId");
        this.priceText = priceText;
        this.expiryDays = expiryDays;
        this.title = title;
        this.coverIntentId = coverIntentId;
        this.blurbIntentId = blurbIntentId;
    }

    /**
     * Builds a copy in which each set bit of the final mask restores that field from the source
     * instead of using the passed argument: 1 is price, 2 expiry, 4 title, 8 cover and 16 blurb.
     * For example, mask 5 keeps the source's priceText and title and takes the other three fields
     * from the arguments, while mask 0 uses every argument.
     */
    public static MarketSellState copy$default(MarketSellState marketSellState, String priceText, String expiryDays, String title, String coverIntentId, String blurbIntentId, int i) {
        if ((i & 1) != 0) {
            priceText = marketSellState.priceText;
        }
        if ((i & 2) != 0) {
            expiryDays = marketSellState.expiryDays;
        }
        if ((i & 4) != 0) {
            title = marketSellState.title;
        }
        if ((i & 8) != 0) {
            coverIntentId = marketSellState.coverIntentId;
        }
        if ((i & 16) != 0) {
            blurbIntentId = marketSellState.blurbIntentId;
        }
        // This dereferences the source, so a null source throws here even when the mask is 0 and
        // no field was read.
        marketSellState.getClass();
        Intrinsics.checkNotNullParameter(priceText, "priceText");
        Intrinsics.checkNotNullParameter(expiryDays, "expiryDays");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(coverIntentId, "coverIntentId");
        Intrinsics.checkNotNullParameter(blurbIntentId, "blurbIntentId");
        return new MarketSellState(priceText, expiryDays, title, coverIntentId, blurbIntentId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketSellState)) {
            return false;
        }
        MarketSellState marketSellState = (MarketSellState) obj;
        // All five fields must match, and the comparison stops at the first difference.
        if (!Intrinsics.areEqual(this.priceText, marketSellState.priceText) || !Intrinsics.areEqual(this.expiryDays, marketSellState.expiryDays) || !Intrinsics.areEqual(this.title, marketSellState.title) || !Intrinsics.areEqual(this.coverIntentId, marketSellState.coverIntentId) || !Intrinsics.areEqual(this.blurbIntentId, marketSellState.blurbIntentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from priceText's hash times 31, folds in expiryDays, title and coverIntentId
        // through ComposableHelpers.hashCombine with a factor of 31, then adds blurbIntentId's
        // hash. It covers the same five fields as equals, and the order of the fields changes the
        // value.
        return this.blurbIntentId.hashCode() + ComposableHelpers.hashCombine(ComposableHelpers.hashCombine(ComposableHelpers.hashCombine(this.priceText.hashCode() * 31, 31, this.expiryDays), 31, this.title), 31, this.coverIntentId);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketSellState(priceText=");
        sb.append(this.priceText);
        sb.append(", expiryDays=");
        sb.append(this.expiryDays);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", coverIntentId=");
        sb.append(this.coverIntentId);
        sb.append(", blurbIntentId=");
        return CompositionGroupHelper.appendAndToString(sb, this.blurbIntentId, ")");
    }
}
