/*
 * Immutable record of one node check: node URL, chain id text, verdict and check time in
 * milliseconds. Equality compares all four fields.
 */
package app.chain;

import app.compose.ComposableHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSnapshot {
    public final String nodeUrl;
    public final String chainId;
    public final NetworkVerdict verdict;
    public final long checkedAtMs;

    public NodeSnapshot(String nodeUrl, String chainId, NetworkVerdict verdict, long checkedAtMs) {
        this.nodeUrl = nodeUrl;
        this.chainId = chainId;
        this.verdict = verdict;
        this.checkedAtMs = checkedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeSnapshot)) {
            return false;
        }
        NodeSnapshot snapshot = (NodeSnapshot) other;
        if (!Intrinsics.areEqual(this.nodeUrl, snapshot.nodeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chainId, snapshot.chainId)) {
            return false;
        }
        if (this.verdict != snapshot.verdict) {
            return false;
        }
        return this.checkedAtMs == snapshot.checkedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order equals compares them, so equal snapshots hash alike.
        // nodeUrl and verdict are dereferenced and must be non-null here.
        int hash = ComposableHelpers.combineHash(this.nodeUrl.hashCode() * 31, 31, this.chainId);
        int withVerdict = (this.verdict.hashCode() + hash) * 31;
        return Long.hashCode(this.checkedAtMs) + withVerdict;
    }

    @Override
    public final String toString() {
        // The label reads "Snapshot" rather than the class name.
        return "Snapshot(nodeUrl=" + nodeUrl + ", chainId=" + chainId + ", verdict=" + verdict + ", checkedAtMs=" + checkedAtMs + ")";
    }
}
