/*
 * Plain value with two int counts and no validation; equality requires both counts to match.
 */
package app.upload2;

/** Counts of files queued and rejected when appending to an upload draft. */
public final class UploadDraftAppendResult {
    public final int queued;
    public final int rejected;

    public UploadDraftAppendResult(int queued, int rejected) {
        this.queued = queued;
        this.rejected = rejected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadDraftAppendResult)) {
            return false;
        }
        UploadDraftAppendResult uploadDraftAppendResult = (UploadDraftAppendResult) obj;
        if (this.queued != uploadDraftAppendResult.queued) {
            return false;
        }
        if (this.rejected != uploadDraftAppendResult.rejected) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: 3 queued and 1 rejected give 1 + 3 * 31 = 94, the same as 0 queued and 94
        // rejected, so equal hashes do not mean equal results.
        return Integer.hashCode(this.rejected) + Integer.hashCode(this.queued) * 31;
    }

    public String toString() {
        return "UploadDraftAppendResult(queued=" + this.queued + ", rejected=" + this.rejected + ")";
    }
}
