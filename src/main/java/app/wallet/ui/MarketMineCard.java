/*
 * Immutable model of one of the user's own listings: intent id, title, listing status, price in
 * wei as a BigInteger, and an expiry value. Only intentId and title are null-checked in the
 * constructor. equals compares all five fields, with status by reference and priceWei through
 * areEqual.
 */
package app.wallet.ui;

import java.math.BigInteger;

import intrinsics.Intrinsics;

import helper.ComposableHelpers;

import format.EntryFormatter;

public final class MarketMineCard {
    public final String intentId;
    public final String title;
    public final MarketListingStatus status;
    public final BigInteger priceWei;
    public final long expiresAt;

    public MarketMineCard(String intentId, String title, MarketListingStatus status, BigInteger priceWei, long expiresAt) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.intentId = intentId;
        this.title = title;
        this.status = status;
        this.priceWei = priceWei;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketMineCard)) {
            return false;
        }
        MarketMineCard marketMineCard = (MarketMineCard) obj;
        // The fields are checked in declaration order, and the chain stops at the first mismatch.
        return Intrinsics.areEqual(this.intentId, marketMineCard.intentId) && Intrinsics.areEqual(this.title, marketMineCard.title) && this.status == marketMineCard.status && Intrinsics.areEqual(this.priceWei, marketMineCard.priceWei) && this.expiresAt == marketMineCard.expiresAt;
    }

    public final int hashCode() {
        // Builds the same 31-multiplier chain as the other value classes through helpers:
        // intentId*31 folded with title, then status, then priceWei, with Long.hashCode(expiresAt)
        // added last. status.hashCode() is called directly, so this needs a non-null status.
        return Long.hashCode(this.expiresAt) + ComposableHelpers.combineObject(this.priceWei, (this.status.hashCode() + ComposableHelpers.combineString(this.intentId.hashCode() * 31, 31, this.title)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketMineCard(intentId=");
        sb.append(this.intentId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", priceWei=");
        sb.append(this.priceWei);
        sb.append(", expiresAt=");
        // The helper appends the long, then the closing parenthesis, and returns the string.
        return EntryFormatter.appendLong(this.expiresAt, ")", sb);
    }
}
