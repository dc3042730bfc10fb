/*
 * Moves the upload view model's pending (name, file) pairs into the upload queue and then clears
 * them. invoke uses l to make a fresh instance bound to the given continuation, runs its body o,
 * and returns Unit whatever o yields.
 */
package app.wallet.ui3;

import java.io.File;
import java.util.List;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearPendingFilesJob extends C3.j_2 implements Function2<Object, Object, Object> {
    public final UploadViewModel $viewModel;
    public final FileUploadQueue $fileRemover;

    public ClearPendingFilesJob(UploadViewModel viewModel, FileUploadQueue fileRemover, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$fileRemover = fileRemover;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        ClearPendingFilesJob job = (ClearPendingFilesJob) this.l((Continuation) second, scope);
        Unit unit = Unit.INSTANCE;
        job.o(unit);
        return unit;
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new ClearPendingFilesJob(this.$viewModel, this.$fileRemover, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        UploadViewModel viewModel = this.$viewModel;
        // A null view model or a null pending list makes this a no-op.
        if (viewModel != null) {
            T.g0_2 lastResult = viewModel.lastResult;
            Iterable pending = (List) lastResult.getValue();
            if (pending != null) {
                for (Pair entry : (Iterable<Pair>) pending) {
                    String name = (String) entry.getFirst();
                    File file = (File) entry.getSecond();
                    // Each pair holds (name, file), but enqueueFile takes the file first.
                    this.$fileRemover.enqueueFile(file, name);
                }

                // Clearing after the loop means a later run finds null and queues nothing a second
                // time.
                lastResult.setValue(null);
            }
        }

        return Unit.INSTANCE;
    }
}
