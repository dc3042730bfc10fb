/*
 * Immutable record of a shard awaiting commit to a given miner: the miner's address and id, the
 * shard's segment and shard index, its hash and byte size. Equality covers all six fields, so the
 * same shard pending for two miners yields two distinct values.
 */
package app.upload2;

public final class PendingCommit {
    public final String minerAddress;
    public final long minerId;
    public final int segmentIndex;
    public final int shardIndex;
    public final String shardHash;
    public final long shardSize;

    public PendingCommit(String minerAddress, long minerId, int segmentIndex, int shardIndex, String shardHash, long shardSize) {
        // minerAddress is the only argument passed to K3.k_2.e, and hashCode calls
        // minerAddress.hashCode() directly, so it must be non-null.
        K3.k_2.e(minerAddress, "minerAddress");
        this.minerAddress = minerAddress;
        this.minerId = minerId;
        this.segmentIndex = segmentIndex;
        this.shardIndex = shardIndex;
        this.shardHash = shardHash;
        this.shardSize = shardSize;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCommit)) {
            return false;
        }
        PendingCommit pendingCommit = (PendingCommit) obj;
        if (!K3.k_2.a(this.minerAddress, pendingCommit.minerAddress)) {
            return false;
        }
        // Example: two commits differing only in minerId, 7 versus 8, are unequal here.
        if (this.minerId != pendingCommit.minerId) {
            return false;
        }
        if (this.segmentIndex != pendingCommit.segmentIndex) {
            return false;
        }
        if (this.shardIndex != pendingCommit.shardIndex) {
            return false;
        }
        if (!K3.k_2.a(this.shardHash, pendingCommit.shardHash)) {
            return false;
        }
        if (this.shardSize != pendingCommit.shardSize) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hash = this.minerAddress.hashCode() * 31;
        // Long.hashCode(shardSize) is (int)(v ^ (v >>> 32)), so a size of 5 contributes 5, and any
        // size below 2^32 contributes (int) v.
        return Long.hashCode(this.shardSize) + B4.a_2.c(s0.E_2.b(this.shardIndex, s0.E_2.b(this.segmentIndex, s0.E_2.c(hash, 31, this.minerId), 31), 31), 31, this.shardHash);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PendingCommit(minerAddress=");
        sb.append(this.minerAddress);
        sb.append(", minerId=");
        sb.append(this.minerId);
        sb.append(", segmentIndex=");
        sb.append(this.segmentIndex);
        sb.append(", shardIndex=");
        sb.append(this.shardIndex);
        sb.append(", shardHash=");
        sb.append(this.shardHash);
        sb.append(", shardSize=");
        return f.e_2.h(this.shardSize, ")", sb);
    }
}
