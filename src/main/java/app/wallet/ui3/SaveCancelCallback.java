/*
 * Reports outcomes to an UploadViewModel, with mode deciding how the single argument is read.
 * Modes 0 to 4 pass a localized or formatted message to setStatusAndResult, together with
 * TransferStatus.OK or CANCELLED. Mode 5 cancels and drops the running job and session entry for
 * an intent id. Any other mode reports a count through setStatus.
 */
package app.wallet.ui3;

import android.app.Application;
import app.util2.CommonUtils;
import java.util.concurrent.ConcurrentHashMap;
import app.upload2.DownloadRepository;
import app.upload2.PolicySorter;
import app.upload2.UploadSessionRegistry;

public final class SaveCancelCallback implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final UploadViewModel $this_apply;

    public SaveCancelCallback(UploadViewModel $this_apply, int mode) {
        this.mode = mode;
        this.$this_apply = $this_apply;
    }

    @Override
    public final Object invoke(Object p0) {
        TransferStatus ok = TransferStatus.OK;
        TransferStatus cancelled = TransferStatus.CANCELLED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        UploadViewModel viewModel = this.$this_apply;
        switch (this.mode) {
            case 0:
                {
                    // Modes 0 to 5 do nothing when the captured view model is null, and mode 0
                    // ignores its argument.
                    if (viewModel != null) {
                        viewModel.setStatusAndResult(CommonUtils.localizeText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff08\u6587\u4ef6\u672a\u5199\u51fa\uff09"), cancelled);
                    }
                    return unit;
                }
            case 1:
                {
                    // Modes 1 and 3 behave the same: the received name fills the formatted
                    // message, which is reported with OK.
                    String name = (String) p0;
                    if (viewModel != null) {
                        viewModel.setStatusAndResult(CommonUtils.formatText("\u5df2\u4fdd\u5b58 {0}", name), ok);
                    }
                    return unit;
                }
            case 2:
                {
                    Integer remaining = (Integer) p0;
                    // A null count throws while unboxing. A count of 3 selects the formatted
                    // message with 3 filled in, while 0 or any negative count uses the same fixed
                    // text as mode 0.
                    int remainingCount = remaining;
                    if (viewModel != null) {
                        viewModel.setStatusAndResult(remainingCount > 0
                                ? CommonUtils.formatText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff0c\u5269\u4f59 {0} \u4e2a\u6587\u4ef6\u672a\u4fdd\u5b58",
                                remaining)
                                : CommonUtils.localizeText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff08\u6587\u4ef6\u672a\u5199\u51fa\uff09"),
                                cancelled);
                    }
                    return unit;
                }
            case 3:
                {
                    String name = (String) p0;
                    if (viewModel != null) {
                        viewModel.setStatusAndResult(CommonUtils.formatText("\u5df2\u4fdd\u5b58 {0}", name), ok);
                    }
                    return unit;
                }
            case 4:
                {
                    // Same handling as mode 2.
                    Integer remaining = (Integer) p0;
                    int remainingCount = remaining;
                    if (viewModel != null) {
                        viewModel.setStatusAndResult(remainingCount > 0
                                ? CommonUtils.formatText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff0c\u5269\u4f59 {0} \u4e2a\u6587\u4ef6\u672a\u4fdd\u5b58",
                                remaining)
                                : CommonUtils.localizeText("\u5df2\u53d6\u6d88\u4fdd\u5b58\uff08\u6587\u4ef6\u672a\u5199\u51fa\uff09"),
                                cancelled);
                    }
                    return unit;
                }
            case 5:
                {
                    String intentId = (String) p0;
                    if (viewModel != null) {
                        Application application = viewModel.getApplication();
                        // The work named by WorkNames.downloadWork is passed to
                        // i2.r_2.R(application).Q only when S3.o_2.z0 returns false for the id.
                        if (!S3.o_2.z0(intentId)) {
                            i2.r_2.R(application).Q(app.downloads.WorkNames.downloadWork(intentId));
                        }
                        kotlinx.coroutines.flow.MutableStateFlow sessions = UploadSessionRegistry.sessions;
                        DownloadRepository store = viewModel.getStore();
                        // cancel and drop the running job of this intent
                        ConcurrentHashMap jobs = UploadSessionRegistry.runningJobs;
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobs.get(intentId);
                        if (job != null) {
                            job.cancel((java.util.concurrent.CancellationException) null);
                        }
                        // The map entry is dropped whether or not a job was stored, and only after
                        // cancel has been called on any job found.
                        jobs.remove(intentId);
                        UploadSessionRegistry.removeSession(intentId);
                        // Sorting and publishing runs twice: first through the store read above,
                        // then through a fresh getStore call.
                        PolicySorter.sortAndPublish(store);
                        PolicySorter.sortAndPublish(viewModel.getStore());
                    }
                    return unit;
                }
            default:
                {
                    // Any mode outside 0 to 5 lands here and calls the view model with no null
                    // check, so this path needs a non-null view model.
                    Object[] args = new Object[1];
                    args[0] = (Integer) p0;
                    viewModel.setStatus(CommonUtils.formatText("\u6392\u961f\u7b49\u5f85\u4e2d\uff0c\u524d\u9762\u8fd8\u6709 {0} \u4e2a\u64cd\u4f5c",
                            args));
                    return unit;
                }
        }
    }
}
