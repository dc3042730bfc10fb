// Stand-in for androidx.work.WorkInfo: a request's state, output and attempt count as WorkManager reports them.
package androidx.work;

import java.util.Set;
import java.util.UUID;

/**
 * Equality is identity here, unlike the library's WorkInfo, which compares field values.
 */
public final class WorkInfo {
    public static final int STOP_REASON_CANCELLED_BY_APP = 1;

    public enum State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        public boolean isFinished() {
            return this == SUCCEEDED || this == FAILED || this == CANCELLED;
        }
    }

    public final UUID id;
    public final State state;
    public final Set<String> tags;
    public final Data outputData;
    public final int runAttemptCount;

    public WorkInfo(UUID id, State state, Set<String> tags, Data outputData, int runAttemptCount) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.runAttemptCount = runAttemptCount;
    }

    public UUID getId() {
        return id;
    }

    public State getState() {
        return state;
    }

    public Data getOutputData() {
        return outputData;
    }

    public int getRunAttemptCount() {
        return runAttemptCount;
    }

    @Override
    public String toString() {
        return "WorkInfo{id=" + id + ", state=" + state + ", attempts=" + runAttemptCount + ", output=" + outputData + "}";
    }
}
