/*
 * Immutable pair of non-null identifiers, intentId and dealId, with value equality, hashing and a
 * readable toString.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class UploadQueueUploadResult {

    public final String dealId;
    public final String intentId;

    /**
     * intentId comes first and dealId second, the reverse of the field declarations, so positional
     * calls must follow the parameter list.
     */
    public UploadQueueUploadResult(String intentId, String dealId) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(dealId, "dealId");
        this.intentId = intentId;
        this.dealId = dealId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadQueueUploadResult)) {
            return false;
        }
        UploadQueueUploadResult uploadQueueUploadResult = (UploadQueueUploadResult) other;
        return Intrinsics.areEqual(this.intentId, uploadQueueUploadResult.intentId) && Intrinsics.areEqual(this.dealId, uploadQueueUploadResult.dealId);
    }

    @Override
    public final int hashCode() {
        // intentId is weighted by 31 before dealId is added, so swapping the two values changes
        // the hash.
        return this.dealId.hashCode() + (this.intentId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "UploadQueueUploadResult(intentId=" + this.intentId + ", dealId=" + this.dealId + ")";
    }
}
