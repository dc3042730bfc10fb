/*
 * Value object made of a miner id, segment index, shard index and shard hash string; equality,
 * hashing and text use all four.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

public final class ShardCommit {
    public final long minerId;
    public final long segmentIndex;
    public final long shardIndex;
    public final String shardHash;

    public ShardCommit(long minerId, long segmentIndex, long shardIndex, String shardHash) {
        this.minerId = minerId;
        this.segmentIndex = segmentIndex;
        this.shardIndex = shardIndex;
        this.shardHash = shardHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShardCommit)) {
            return false;
        }
        ShardCommit shardCommit = (ShardCommit) obj;
        return this.minerId == shardCommit.minerId && this.segmentIndex == shardCommit.segmentIndex && this.shardIndex == shardCommit.shardIndex && Intrinsics.areEqual(this.shardHash, shardCommit.shardHash);
    }

    /**
     * Folds the three longs and then the hash string with multiplier 31; shardHash must be
     * non-null, and two commits whose hashes differ only in letter case are unequal because the
     * comparison is case-sensitive.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.minerId) * 31;
        result = (result + Long.hashCode(this.segmentIndex)) * 31;
        result = (result + Long.hashCode(this.shardIndex)) * 31;
        return this.shardHash.hashCode() + result;
    }

    public final String toString() {
        return "ShardCommit(minerId=" + this.minerId + ", segmentIndex=" + this.segmentIndex + ", shardIndex=" + this.shardIndex + ", shardHash=" + this.shardHash + ")";
    }
}
