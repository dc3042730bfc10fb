/*
 * Immutable value describing one market order: an intent id, a title, an amount held as a
 * BigInteger, seller and buyer strings, an optional refundAfter value and an EscrowMode status,
 * compared by value over all seven fields.
 */
package app.wallet.ui;

import hashes.ComposableHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public final class MarketOrderCard {
    public final String intentId;
    public final String title;
    public final BigInteger amountWei;
    public final String seller;
    public final String buyer;
    public final Long refundAfter;
    public final EscrowMode status;

    /**
     * intentId, title, seller and buyer are rejected when null; amountWei, refundAfter and status
     * are stored without any check.
     */
    public MarketOrderCard(String intentId, String title, BigInteger amountWei, String seller, String buyer, Long refundAfter, EscrowMode status) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(seller, "seller");
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        this.intentId = intentId;
        this.title = title;
        this.amountWei = amountWei;
        this.seller = seller;
        this.buyer = buyer;
        this.refundAfter = refundAfter;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MarketOrderCard)) {
            return false;
        }
        MarketOrderCard marketOrderCard = (MarketOrderCard) other;
        // status is compared with == because it is an enum constant, so two cards match only with
        // the same mode; the other fields go through null-tolerant areEqual.
        return Intrinsics.areEqual(this.intentId, marketOrderCard.intentId) && Intrinsics.areEqual(this.title, marketOrderCard.title) && Intrinsics.areEqual(this.amountWei, marketOrderCard.amountWei) && Intrinsics.areEqual(this.seller, marketOrderCard.seller) && Intrinsics.areEqual(this.buyer, marketOrderCard.buyer) && Intrinsics.areEqual(this.refundAfter, marketOrderCard.refundAfter) && this.status == marketOrderCard.status;
    }

    @Override
    public final int hashCode() {
        // Folds the fields left to right in multiples of 31, starting from intentId and title,
        // then amountWei, seller and buyer.
        int titleHash = ComposableHelpers.hashString(this.intentId.hashCode() * 31, 31, this.title);
        int buyerHash = ComposableHelpers.hashString(ComposableHelpers.hashString(ComposableHelpers.hashValue(this.amountWei, titleHash, 31), 31, this.seller), 31, this.buyer);
        Long refundAfter = this.refundAfter;
        // A null refundAfter contributes 0, so a card with no refund time hashes the same as one
        // whose refundAfter is 0L.
        int combined = (buyerHash + (refundAfter == null ? 0 : refundAfter.hashCode())) * 31;
        return this.status.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "MarketOrderCard(intentId=" + this.intentId + ", title=" + this.title + ", amountWei=" + this.amountWei + ", seller=" + this.seller + ", buyer=" + this.buyer + ", refundAfter=" + this.refundAfter + ", status=" + this.status + ")";
    }
}
