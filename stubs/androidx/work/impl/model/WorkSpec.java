// Stand-in for androidx.work.impl.model.WorkSpec: everything WorkManager keeps about one request.
package androidx.work.impl.model;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.WorkInfo;

public class WorkSpec {
    public static final long DEFAULT_BACKOFF_DELAY_MILLIS = 30_000L;
    public static final long MAX_BACKOFF_MILLIS = 5 * 60 * 60 * 1000L;

    public final String id;
    public final String workerClassName;
    public Data input = Data.EMPTY;
    public Data output = Data.EMPTY;
    public Constraints constraints = Constraints.NONE;
    public long initialDelay;
    public BackoffPolicy backoffPolicy = BackoffPolicy.EXPONENTIAL;
    /**
     * No lower bound is applied here, while the library clamps the backoff delay to at least 10
     * seconds.
     */
    public long backoffDelayDuration = DEFAULT_BACKOFF_DELAY_MILLIS;
    public int runAttemptCount;
    public int generation;
    public volatile WorkInfo.State state = WorkInfo.State.ENQUEUED;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    // Delay before the next attempt after runAttemptCount failed ones.
    public long backoffDelay() {
        long delay = backoffPolicy == BackoffPolicy.LINEAR
                ? backoffDelayDuration * runAttemptCount
                : (long) (backoffDelayDuration * Math.pow(2, Math.max(0, runAttemptCount - 1)));
        return Math.min(delay, MAX_BACKOFF_MILLIS);
    }

    @Override
    public String toString() {
        return "{WorkSpec: " + id + "}";
    }
}
