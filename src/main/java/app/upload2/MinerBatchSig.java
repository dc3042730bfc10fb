/*
 * Pairs a miner id with its signature text as a value object whose equality and hash depend on
 * both.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class MinerBatchSig {
    public final long minerId;
    public final String signature;

    public MinerBatchSig(long minerId, String signature) {
        this.minerId = minerId;
        this.signature = signature;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinerBatchSig)) {
            return false;
        }
        MinerBatchSig minerBatchSig = (MinerBatchSig) obj;
        return this.minerId == minerBatchSig.minerId && Intrinsics.areEqual(this.signature, minerBatchSig.signature);
    }

    /**
     * Hash is the signature's hash plus 31 times the id's hash; a null signature makes this throw.
     */
    public final int hashCode() {
        return this.signature.hashCode() + (Long.hashCode(this.minerId) * 31);
    }

    public final String toString() {
        return "MinerBatchSig(minerId=" + this.minerId + ", signature=" + this.signature + ")";
    }
}
