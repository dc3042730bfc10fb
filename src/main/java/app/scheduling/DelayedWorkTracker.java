/*
 * Runs work for a token after a 90-minute delay on an Android Handler. schedule puts a
 * DelayedRunnable for the token into a lock-guarded map and posts it. cancel takes that entry out
 * and unposts that same Runnable instance, which is why the map keeps the object that was posted.
 */
package app.scheduling;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import app.lambdas.DelayedRunnable;
import app.util.FeeEstimate;
import app.webbridge.HazeNodeUtils;
import app.work.WorkToken;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public final class DelayedWorkTracker {
    public final HazeNodeUtils runnableScheduler;
    public final FeeEstimate launcher;
    public final LinkedHashMap runnables;
    public final Object lock;
    public final long delayMillis;

    public DelayedWorkTracker(HazeNodeUtils runnableScheduler, FeeEstimate launcher) {
        Intrinsics.checkNotNullParameter(runnableScheduler, "runnableScheduler");
        // 90 minutes is 5,400,000 ms.
        long delayMillis = TimeUnit.MINUTES.toMillis(90L);
        this.runnableScheduler = runnableScheduler;
        this.launcher = launcher;
        this.delayMillis = delayMillis;
        this.lock = new Object();
        this.runnables = new LinkedHashMap();
    }

    public final void cancel(WorkToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Runnable removed;
        synchronized (this.lock) {
            // The lock covers only the map; the Handler is called after the lock is released.
            removed = (Runnable) this.runnables.remove(token);
        }
        // A token that is unknown or already cancelled returns null, and nothing is unposted.
        if (removed != null) {
            ((Handler) this.runnableScheduler.handler).removeCallbacks(removed);
        }
    }

    public final void schedule(WorkToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        DelayedRunnable r = new DelayedRunnable(6, this, token);
        synchronized (this.lock) {
            // Scheduling a token again replaces its entry, so a later cancel unposts only the
            // newest runnable and the earlier post still runs.
            this.runnables.put(token, r);
        }
        HazeNodeUtils scheduler = this.runnableScheduler;
        long delayMillis = this.delayMillis;
        ((Handler) scheduler.handler).postDelayed(r, delayMillis);
    }
}
