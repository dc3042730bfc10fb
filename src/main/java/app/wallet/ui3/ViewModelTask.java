/*
 * Runs one of three actions on an UploadViewModel, chosen by taskId. Cases 0 and 1, and any value
 * without its own case, cancel sessionJob, or uploadJob when sessionJob is null. Cases 2 and 3
 * clear the stage key and set TransferStatus.IDLE. Case 4 returns a new DownloadRepository built
 * from the view model's application. Case 4 is the only one that returns something other than
 * Unit.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;
import app.upload2.DownloadRepository;
import kotlin.Unit;

public final class ViewModelTask implements Function0 {
    public final int taskId;
    public final UploadViewModel viewModel;

    public ViewModelTask(UploadViewModel value, int value2) {
        taskId = value2;
        viewModel = value;
    }

    @Override
    public Object invoke() {
        switch (taskId) {
            case 0: {
                UploadViewModel value = viewModel;
                // The cancel branches tolerate a null viewModel and a missing job. sessionJob
                // takes precedence, so uploadJob is cancelled only when no session job is set.
                if (value != null) {
                    Job job = value.sessionJob;
                    if (job == null) {
                        job = value.uploadJob;
                    }
                    if (job != null) {
                        // A null argument cancels without a cause.
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            } case 1: {
                UploadViewModel value = viewModel;
                if (value != null) {
                    Job job = value.sessionJob;
                    if (job == null) {
                        job = value.uploadJob;
                    }
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            } case 2: {
                UploadViewModel value = viewModel;
                // This branch needs a non-null viewModel, since it dereferences it without a
                // check.
                value.setStageKey("");
                value.setResultState(TransferStatus.IDLE);
                return Unit.INSTANCE;
            } case 3: {
                UploadViewModel value = viewModel;
                value.setStageKey("");
                value.setResultState(TransferStatus.IDLE);
                return Unit.INSTANCE;
            } case 4:
                return new DownloadRepository(viewModel.getApplication());
            // Any taskId other than 0 to 4 lands here and acts like cases 0 and 1.
            default: {
                UploadViewModel value = viewModel;
                if (value != null) {
                    Job job = value.sessionJob;
                    if (job == null) {
                        job = value.uploadJob;
                    }
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
