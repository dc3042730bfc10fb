/*
 * Groups the collaborators for delayed work: a processor, a Handler-backed scheduler and a clock,
 * plus a new empty runnable map. The constructor only stores them.
 */
package app.scheduling;

import app.ui.BrowserUtils;
import app.ui.WorkerSettings;
import app.webbridge.HazeNodeUtils;

import java.util.HashMap;

public final class DelayedWorkTrackerDeps {
    public static final String TAG = BrowserUtils.makeTag("DelayedWorkTracker");
    public final ContextLambda processor;
    public final HazeNodeUtils runnableScheduler;
    public final HashMap runnables;
    public final WorkerSettings clock;

    public DelayedWorkTrackerDeps(ContextLambda processor, HazeNodeUtils runnableScheduler, WorkerSettings clock) {
        this.processor = processor;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
        this.runnables = new HashMap();
    }
}
