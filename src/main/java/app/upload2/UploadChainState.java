/*
 * Immutable snapshot of a status string, a deadline value and a committed segment count, compared
 * field by field.
 */
package app.upload2;

/** On-chain state of an upload session. */
public final class UploadChainState {
    /**
     * May be null: hashCode treats a null status as 0, so such a state can still be hashed.
     */
    public final String status;
    public final long deadlineUnix;
    public final int committedSegments;

    public UploadChainState(String status, long deadlineUnix, int committedSegments) {
        this.status = status;
        this.deadlineUnix = deadlineUnix;
        // No range check is made; the deadline and count are stored exactly as given, including
        // negative values.
        this.committedSegments = committedSegments;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadChainState)) {
            return false;
        }
        UploadChainState uploadChainState = (UploadChainState) obj;
        if (!K3.k_2.a(this.status, uploadChainState.status)) {
            return false;
        }
        if (this.deadlineUnix != uploadChainState.deadlineUnix) {
            return false;
        }
        if (this.committedSegments != uploadChainState.committedSegments) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.status;
        // committedSegments is added last through Integer.hashCode, which is the int value itself.
        return Integer.hashCode(this.committedSegments) + s0.E_2.c((str == null ? 0 : str.hashCode()) * 31, 31, this.deadlineUnix);
    }

    public String toString() {
        return "UploadChainState(status=" + this.status + ", deadlineUnix=" + this.deadlineUnix + ", committedSegments=" + this.committedSegments + ")";
    }
}
