/*
 * Holds one intent id with its creation time in unix seconds. Two refs are equal only when both
 * fields match, and hashCode follows the same pair.
 */
package app.wallet.ui3;

/** One upload intent under a file root: its id and when it was created, in unix seconds. */
public final class UploadIntentRef {
    public final long createdAtUnix;
    public final String intentId;

    public UploadIntentRef(long createdAtUnix, String intentId) {
        this.createdAtUnix = createdAtUnix;
        this.intentId = intentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadIntentRef)) {
            return false;
        }
        UploadIntentRef ref = (UploadIntentRef) other;
        return createdAtUnix == ref.createdAtUnix && intentId.equals(ref.intentId);
    }

    @Override
    public int hashCode() {
        // Mixes both fields as 31 times the time's hash plus the id's hash. For example,
        // createdAtUnix 2 gives 62 plus the id's hash.
        return Long.hashCode(createdAtUnix) * 31 + intentId.hashCode();
    }

    @Override
    public String toString() {
        return "UploadIntentRef(createdAtUnix=" + createdAtUnix + ", intentId=" + intentId + ")";
    }
}
