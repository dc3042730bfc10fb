/*
 * Value object holding an escrow's buyer, held amount, refund time and listing price, with
 * equality, hashing and text built from all four fields.
 */
package app.upload2;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class EscrowState {
    public final long refundAfter;
    public final String buyer;
    public final BigInteger amountWei, listingPriceWei;

    /**
     * Only buyer is null-checked here, yet amountWei and listingPriceWei must also be non-null
     * because hashCode calls their hashCode.
     */
    public EscrowState(String buyer, BigInteger amountWei, long refundAfter, BigInteger listingPriceWei) {
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        this.buyer = buyer;
        this.amountWei = amountWei;
        this.refundAfter = refundAfter;
        this.listingPriceWei = listingPriceWei;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EscrowState)) {
            return false;
        }
        EscrowState escrowState = (EscrowState) obj;
        return Intrinsics.areEqual(this.buyer, escrowState.buyer) && Intrinsics.areEqual(this.amountWei, escrowState.amountWei) && this.refundAfter == escrowState.refundAfter && Intrinsics.areEqual(this.listingPriceWei, escrowState.listingPriceWei);
    }

    /**
     * Folds buyer, amountWei, refundAfter and listingPriceWei in that order with multiplier 31,
     * covering exactly the fields compared in equals so equal objects hash alike.
     */
    public final int hashCode() {
        int result = this.buyer.hashCode() * 31;
        result = (this.amountWei.hashCode() + result) * 31;
        result = (result + Long.hashCode(this.refundAfter)) * 31;
        return this.listingPriceWei.hashCode() + result;
    }

    public final String toString() {
        return "EscrowState(buyer=" + this.buyer + ", amountWei=" + this.amountWei + ", refundAfter=" + this.refundAfter + ", listingPriceWei=" + this.listingPriceWei + ")";
    }
}
