package app.lambdas;

import android.app.job.JobParameters;

import app.scheduling.DelayedWorkTracker;
import app.work.WorkToken;

/**
 * Runnables posted with a delay, picked by kind. Kind 6 is the time limit of a DelayedWorkTracker:
 * when it fires, the token's work is stopped as timed out.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DelayedRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((DelayedWorkTracker) this.owner).launcher.stopWork((WorkToken) this.arg, JobParameters.STOP_REASON_TIMEOUT);
                return;
            default:
                throw new IllegalStateException("unknown delayed runnable kind " + this.kind);
        }
    }
}
