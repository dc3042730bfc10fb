/*
 * Immutable value made of an intent id, a display name, a buyer, a wei amount and refundAfter. It
 * is compared, hashed and printed field by field.
 */
package app.upload2;

import java.math.BigInteger;

import kotlin.jvm.internal.Intrinsics;

public final class Preview {
    public final String intentId;
    public final String displayName;
    public final String buyer;
    public final BigInteger amountWei;
    public final long refundAfter;

    public Preview(String intentId, String displayName, String buyer, BigInteger amountWei, long refundAfter) {
        // intentId, displayName and buyer must be non-null or the constructor throws. amountWei is
        // not checked and may be null.
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(buyer, "buyer");
        this.intentId = intentId;
        this.displayName = displayName;
        this.buyer = buyer;
        this.amountWei = amountWei;
        this.refundAfter = refundAfter;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preview)) {
            return false;
        }
        Preview other = (Preview) o;
        if (!Intrinsics.areEqual(intentId, other.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(buyer, other.buyer)) {
            return false;
        }
        // areEqual treats two null amounts as equal and otherwise compares the BigInteger values.
        if (!Intrinsics.areEqual(amountWei, other.amountWei)) {
            return false;
        }
        // refundAfter is a primitive long and is compared last.
        return refundAfter == other.refundAfter;
    }

    @Override
    public final int hashCode() {
        int result = intentId.hashCode();
        result = result * 31 + displayName.hashCode();
        result = result * 31 + buyer.hashCode();
        // A null amount hashes to 0, which keeps hashCode consistent with the null-safe equals.
        result = result * 31 + (amountWei == null ? 0 : amountWei.hashCode());
        return result * 31 + Long.hashCode(refundAfter);
    }

    @Override
    public final String toString() {
        // Prints every field, and a null amount appears as null.
        return new StringBuilder("Preview(intentId=").append(intentId).append(", displayName=").append(displayName)
                .append(", buyer=").append(buyer).append(", amountWei=").append(amountWei).append(", refundAfter=")
                .append(refundAfter).append(")").toString();
    }
}
