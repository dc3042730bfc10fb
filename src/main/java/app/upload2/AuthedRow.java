/*
 * Immutable value whose equals and hashCode cover all five fields, so two rows match only when
 * segment index, shard index, hash, size and authorization all agree.
 */
package app.upload2;

import app.crypto.Authorization;

/** A shard row together with its authorization. */
public final class AuthedRow {
    public final int segmentIndex;
    public final int shardIndex;
    public final String shardHash;
    public final long shardSize;
    /**
     * Stored as passed with no check, yet hashCode calls auth.hashCode() directly, so a null
     * authorization makes hashing throw NullPointerException even though construction succeeds.
     */
    public final Authorization auth;

    public AuthedRow(int segmentIndex, int shardIndex, String shardHash, long shardSize, Authorization authorization) {
        this.segmentIndex = segmentIndex;
        this.shardIndex = shardIndex;
        this.shardHash = shardHash;
        this.shardSize = shardSize;
        this.auth = authorization;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthedRow)) {
            return false;
        }
        AuthedRow authedRow = (AuthedRow) obj;
        // The int and long fields are compared directly, and the object fields go through
        // K3.k_2.a, in declaration order; the first mismatch returns false, so a differing segment
        // index returns before the hash or authorization is examined.
        if (this.segmentIndex != authedRow.segmentIndex) {
            return false;
        }
        if (this.shardIndex != authedRow.shardIndex) {
            return false;
        }
        if (!K3.k_2.a(this.shardHash, authedRow.shardHash)) {
            return false;
        }
        if (this.shardSize != authedRow.shardSize) {
            return false;
        }
        if (!K3.k_2.a(this.auth, authedRow.auth)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.auth.hashCode() + s0.E_2.c(B4.a_2.c(s0.E_2.b(this.shardIndex, Integer.hashCode(this.segmentIndex) * 31, 31), 31, this.shardHash), 31, this.shardSize);
    }

    public String toString() {
        return "AuthedRow(segmentIndex=" + this.segmentIndex + ", shardIndex=" + this.shardIndex + ", shardHash=" + this.shardHash + ", shardSize=" + this.shardSize + ", auth=" + this.auth + ")";
    }
}
