// Stand-in for the when-mapping of androidx.work.WorkInfo.State (WorkTypeConverters) under the callers' name: the code of a state ordinal.
package workstate;

public final class WorkStates {
    private WorkStates() {
    }

    /** ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED keep their ordinal 0 to 5 as code; anything else is -1. */
    public static int ordinal(int value) {
        return value >= 0 && value < androidx.work.WorkInfo.State.values().length ? value : -1;
    }
}
