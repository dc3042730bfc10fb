/*
 * Click action that either cancels a running install or runs the main action, chosen by
 * $cancelOnly.
 */
package app.wallet.ui3;

import app.upload2.Manifest2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JobCancelAction implements Function0 {
    public final boolean $cancelOnly;
    public final ApkUpdater $job;
    public final Manifest2 $delegate;
    public final boolean $hasDelegate;
    public final Function0 $onCancel;
    public final Function0 $onRun;

    public JobCancelAction(boolean cancelOnly, ApkUpdater job, Manifest2 delegate, boolean hasDelegate, Function0 onCancel, Function0 onRun) {
        this.$cancelOnly = cancelOnly;
        this.$job = job;
        this.$delegate = delegate;
        this.$hasDelegate = hasDelegate;
        this.$onCancel = onCancel;
        this.$onRun = onRun;
    }

    @Override
    public final Object invoke() {
        // Cancelling clears the stored job even when none was running. It resets progress to -1
        // only when progress is zero or higher, so a negative value is left as it is.
        if (this.$cancelOnly) {
            ApkUpdater job = this.$job;
            kotlinx.coroutines.Job installJob = job.getInstallJob();
            if (installJob != null) {
                installJob.cancel((java.util.concurrent.CancellationException) null);
            }

            job.setInstallJob(null);
            if (job.getProgress().getIntValue() >= 0) {
                job.setProgress(-1);
            }
        } else {
            Manifest2 delegate = this.$delegate;
            Function0 onRun = this.$onRun;
            // With a delegate present and $hasDelegate false, the optional onCancel runs before
            // onRun; in every other case only onRun runs.
            if (delegate != null && !this.$hasDelegate) {
                Function0 onCancel = this.$onCancel;
                if (onCancel != null) {
                    onCancel.invoke();
                }

                onRun.invoke();
            } else {
                onRun.invoke();
            }
        }

        return Unit.INSTANCE;
    }
}
