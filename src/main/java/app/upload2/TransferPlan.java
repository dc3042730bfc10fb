/*
 * Immutable description of one transfer: a required intent id and file root, file and segment
 * sizes, a shard count, a set of paths and a timeout.
 */
package app.upload2;

import java.util.Set;

public final class TransferPlan {
    public final String intentId;
    public final String fileRoot;
    public final long fileSize;
    public final long segmentSize;
    public final int shardCount;
    public final Set paths;
    public final long timeout;

    public TransferPlan(String intentId, String fileRoot, long fileSize, long segmentSize, int i, Set set, long timeout) {
        K3.k_2.e(intentId, "intentId");
        K3.k_2.e(fileRoot, "fileRoot");
        this.intentId = intentId;
        this.fileRoot = fileRoot;
        this.fileSize = fileSize;
        this.segmentSize = segmentSize;
        this.shardCount = i;
        // The set is stored as passed, not copied, so later changes by the caller show through
        // getPaths.
        this.paths = set;
        this.timeout = timeout;
    }

    public final Set getPaths() {
        return this.paths;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    public final String getFileRoot() {
        return this.fileRoot;
    }

    public final String getIntentId() {
        return this.intentId;
    }
}
