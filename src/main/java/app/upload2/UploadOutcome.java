/*
 * Immutable result value that pairs an intent id and a deal id with a list of transaction hashes.
 * Equality and hashing cover all three.
 */
package app.upload2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/** Result of a completed upload. */
public final class UploadOutcome {
    public final String intentId;
    public final String dealId;
    public final List txHashes;

    public UploadOutcome(String intentId, String dealId) {
        // The two-argument form uses Kotlin's empty list, so under the List equality contract it
        // equals an outcome built with any other empty list.
        this(intentId, dealId, EmptyList.INSTANCE);
    }

    public UploadOutcome(String intentId, String dealId, List txHashes) {
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(dealId, "dealId");
        Intrinsics.checkNotNullParameter(txHashes, "txHashes");
        this.intentId = intentId;
        this.dealId = dealId;
        // The list is stored as passed, so if the caller later changes a mutable list, this
        // outcome's equals and hashCode change with it.
        this.txHashes = txHashes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadOutcome)) {
            return false;
        }
        UploadOutcome other = (UploadOutcome) o;
        if (!Intrinsics.areEqual(intentId, other.intentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(dealId, other.dealId)) {
            return false;
        }
        if (!Intrinsics.areEqual(txHashes, other.txHashes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = intentId.hashCode();
        result = result * 31 + dealId.hashCode();
        // Combines all three fields, which matches equals.
        return result * 31 + txHashes.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadOutcome(intentId=" + intentId + ", dealId=" + dealId + ", txHashes=" + txHashes + ")";
    }
}
