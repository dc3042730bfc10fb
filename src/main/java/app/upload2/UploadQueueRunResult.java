/*
 * Result of one upload-queue run: whether anything changed, whether work is still pending, and the
 * next deadline. The two-argument constructor sets the deadline to 0. Equality and hashing cover
 * all three fields.
 */
package app.upload2;

public final class UploadQueueRunResult {
    public final boolean changed;
    public final boolean pending;
    /**
     * 0 when the two-argument constructor was used.
     */
    public final long nextDeadlineUnix;

    public UploadQueueRunResult(boolean changed2, boolean pending2) {
        this(changed2, pending2, 0L);
    }

    public UploadQueueRunResult(boolean changed2, boolean pending2, long nextDeadlineUnix2) {
        this.changed = changed2;
        this.pending = pending2;
        this.nextDeadlineUnix = nextDeadlineUnix2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadQueueRunResult)) {
            return false;
        }
        UploadQueueRunResult uploadQueueRunResult = (UploadQueueRunResult) obj;
        if (this.changed != uploadQueueRunResult.changed) {
            return false;
        }
        if (this.pending != uploadQueueRunResult.pending) {
            return false;
        }
        return this.nextDeadlineUnix == uploadQueueRunResult.nextDeadlineUnix;
    }

    @Override
    public final int hashCode() {
        // The booleans are mixed with a factor of 31, then Long.hashCode of the deadline is added;
        // it folds the high and low 32 bits, so a deadline of 5 adds 5.
        int result = s0.E_2.d(Boolean.hashCode(this.changed) * 31, 31, this.pending);
        return Long.hashCode(this.nextDeadlineUnix) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UploadQueueRunResult(changed=").append(this.changed).append(", pending=")
                .append(this.pending).append(", nextDeadlineUnix=");
        return f.e_2.h(this.nextDeadlineUnix, ")", builder);
    }
}
