/*
 * Counts how many upload intents are still open and how many bytes they cover. pendingStatuses
 * lists the lowercase status names treated as open. The Companion summarizer builds an instance
 * from raw JSON rows using that set.
 */
package app.upload2;

import java.util.Set;

public final class PendingIntents {
    public static final PendingIntentsSummarizer Companion = new PendingIntentsSummarizer();
    /**
     * The lookup in this set is case-sensitive, so the summarizer lowercases each status before
     * checking it.
     */
    public static final Set pendingStatuses;

    /**
     * The number of intents whose status is in pendingStatuses.
     */
    public final int count;

    /**
     * The sum of those intents' file sizes.
     */
    public final long bytes;

    static {
        Set setOf = app.share.B_2.W(new String[]{"pending", "committing", "uploaded"});
        pendingStatuses = setOf;
    }

    public PendingIntents(int i, long j) {
        this.count = i;
        this.bytes = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingIntents)) {
            return false;
        }
        PendingIntents pendingIntents = (PendingIntents) obj;
        if (this.count != pendingIntents.count || this.bytes != pendingIntents.bytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.bytes) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "PendingIntents(count=" + this.count + ", bytes=" + this.bytes + ")";
    }
}
