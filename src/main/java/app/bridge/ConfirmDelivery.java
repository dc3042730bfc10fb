/*
 * Immutable value describing a dapp's request to confirm delivery on a market intent. It carries
 * the buyer, an amount in wei and a refund time alongside the request origin and wallet address.
 * It implements DappRequest so callers can read its origin uniformly. Equality, hashing and text
 * form all cover the same eight fields in declaration order.
 */
package app.bridge;

import common.Tier;
import format.EntryFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigInteger;

public final class ConfirmDelivery implements DappRequest {
    public final String origin;
    public final String address;
    public final String market;
    public final String intentId;
    public final String displayName;
    public final String buyer;
    public final BigInteger amountWei;
    public final long refundAfter;

    /**
     * Only origin, address, displayName and buyer are null-checked; market, intentId and amountWei
     * are stored as given, and refundAfter is a primitive.
     */
    public ConfirmDelivery(String origin, String address, String market, String intentId, String displayName, String buyer, BigInteger amountWei, long refundAfter) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        this.origin = origin;
        this.address = address;
        this.market = market;
        this.intentId = intentId;
        this.displayName = displayName;
        this.buyer = buyer;
        this.amountWei = amountWei;
        this.refundAfter = refundAfter;
    }

    @Override // app.bridge.DappRequest
    public final String origin() {
        return this.origin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmDelivery)) {
            return false;
        }
        ConfirmDelivery confirmDelivery = (ConfirmDelivery) obj;
        // Two requests are equal only when every field matches, with refundAfter compared as a raw
        // long.
        return Intrinsics.areEqual(this.origin, confirmDelivery.origin) && Intrinsics.areEqual(this.address, confirmDelivery.address) && Intrinsics.areEqual(this.market, confirmDelivery.market) && Intrinsics.areEqual(this.intentId, confirmDelivery.intentId) && Intrinsics.areEqual(this.displayName, confirmDelivery.displayName) && Intrinsics.areEqual(this.buyer, confirmDelivery.buyer) && Intrinsics.areEqual(this.amountWei, confirmDelivery.amountWei) && this.refundAfter == confirmDelivery.refundAfter;
    }

    public final int hashCode() {
        // Folds origin through buyer with factor 31 using the Tier helpers, in the same order
        // equals compares them, so equal objects hash alike.
        int hash = Tier.hashCombine(Tier.hashCombine(Tier.hashCombine(Tier.hashCombine(Tier.hashCombine(this.origin.hashCode() * 31, 31, this.address), 31, this.market), 31, this.intentId), 31, this.displayName), 31, this.buyer);
        // amountWei is mixed in next, and the refundAfter hash is added last, matching its place
        // as the final field.
        return Long.hashCode(this.refundAfter) + Tier.hashCombineObject(this.amountWei, hash, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConfirmDelivery(origin=");
        sb.append(this.origin);
        sb.append(", address=");
        sb.append(this.address);
        sb.append(", market=");
        sb.append(this.market);
        sb.append(", intentId=");
        sb.append(this.intentId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", buyer=");
        sb.append(this.buyer);
        sb.append(", amountWei=");
        sb.append(this.amountWei);
        sb.append(", refundAfter=");
        // The formatter appends refundAfter and the closing parenthesis, then returns the finished
        // text.
        return EntryFormatter.appendLong(this.refundAfter, ")", sb);
    }
}
