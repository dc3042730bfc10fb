/*
 * Immutable pairing of a RetrievalNode with an optional round-trip time, compared and hashed by
 * both values.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class RetrievalProbe {

    public final RetrievalNode node;
    /**
     * May be null; a null value equals only another null and contributes 0 to the hash.
     */
    public final Long rttMs;

    public RetrievalProbe(RetrievalNode node, Long rttMs) {
        // Only the node is required; the time may be absent.
        Intrinsics.checkNotNullParameter(node, "node");
        this.node = node;
        this.rttMs = rttMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetrievalProbe)) {
            return false;
        }
        RetrievalProbe retrievalProbe = (RetrievalProbe) other;
        return Intrinsics.areEqual(this.node, retrievalProbe.node) && Intrinsics.areEqual(rttMs, retrievalProbe.rttMs);
    }

    @Override
    public final int hashCode() {
        int hash = this.node.hashCode() * 31;
        Long l = rttMs;
        return hash + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        return "RetrievalProbe(node=" + this.node + ", rttMs=" + rttMs + ")";
    }
}
