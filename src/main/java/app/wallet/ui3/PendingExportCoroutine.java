/*
 * A suspend block that moves a pending file from the upload view model into the upload queue. It
 * reads the view model's file-info pair, enqueues the File with the pair's String, then clears the
 * pair so the same entry is not enqueued again on a later run.
 */
package app.wallet.ui3;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import kotlin.Pair;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import suspending.SuspendBlock;

public final class PendingExportCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final UploadViewModel viewModel;
    public final FileUploadQueue uploadQueue;

    public PendingExportCoroutine(UploadViewModel uploadViewModel, FileUploadQueue fileUploadQueue, Continuation continuation) {
        super(2, continuation);
        this.viewModel = uploadViewModel;
        this.uploadQueue = fileUploadQueue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingExportCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PendingExportCoroutine(this.viewModel, this.uploadQueue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwIfFailure(obj);
        UploadViewModel uploadViewModel = this.viewModel;
        // A null view model or a null pending pair makes the block do nothing, and it still
        // returns Unit.
        if (uploadViewModel != null) {
            Pair pending = uploadViewModel.getFileInfo();
            if (pending != null) {
                // The pair's second element is passed as the File and its first element as the
                // String, the reverse of the pair's own order.
                this.uploadQueue.enqueueFile((File) pending.getSecond(), (String) pending.getFirst());
                // The pair is cleared only after enqueueFile returns; if enqueueFile throws, the
                // file info stays set.
                uploadViewModel.setFileInfo(null);
            }
        }
        return UnitValue.INSTANCE;
    }
}
