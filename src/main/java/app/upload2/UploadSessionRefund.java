/*
 * Value pair of a status string and a refund amount in wei. Equality and hashing cover both
 * fields.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;

public final class UploadSessionRefund {
    public final String status;
    public final BigInteger refundedWei;

    /**
     * Neither argument is null-checked here, yet hashCode dereferences both, so hashing needs both
     * non-null.
     */
    public UploadSessionRefund(String status, BigInteger refundedWei) {
        this.status = status;
        this.refundedWei = refundedWei;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UploadSessionRefund)) {
            return false;
        }
        object = (UploadSessionRefund)object;
        if (!Intrinsics.areEqual(this.status, ((UploadSessionRefund)object).status)) {
            return false;
        }
        // BigInteger.equals compares by value, so two refunds of 1000 wei with the same status are
        // equal.
        if (!Intrinsics.areEqual(this.refundedWei, ((UploadSessionRefund)object).refundedWei)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as status.hashCode() times 31 plus refundedWei.hashCode().
        return this.refundedWei.hashCode() + this.status.hashCode() * 31;
    }

    public final String toString() {
        return "UploadSessionRefund(status=" + this.status + ", refundedWei=" + this.refundedWei + ")";
    }
}
