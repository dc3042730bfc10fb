/*
 * Runs as a coroutine body that moves a pending file pick from an UploadViewModel into a state
 * holder. If uploadTask is present and getFileInfo() returns a pair, the body stores a new Pair of
 * that String and File in state. It then clears the view model's file info, so a later run finds
 * nothing to copy.
 */
package app.wallet.ui3;

import java.io.File;

public final class UploadTaskSaver extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final T.Y_2 state;
    public final UploadViewModel uploadTask;


    @Override
    public final Object g(Object obj, Object obj2) {
        // Creates a fresh instance through l with the given continuation and runs its body o right
        // away; the scope argument is not kept.
        return ((UploadTaskSaver) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each start copies the same uploadTask and state into a new instance tied to the given
        // continuation.
        return new UploadTaskSaver(this.uploadTask, this.state, continuation);
    }

    @Override
    public final Object o(Object obj) {
        kotlin.Pair pair;
        w3.a_2.e(obj);
        UploadViewModel uploadTask = this.uploadTask;
        if (uploadTask != null && (pair = uploadTask.getFileInfo()) != null) {
            kotlin.Pair fileInfo = new kotlin.Pair((String) pair.getFirst(), (File) pair.getSecond());
            this.state.setValue(fileInfo);
            // Clearing only after state is set means a second run sees null from getFileInfo() and
            // leaves state as it is.
            uploadTask.setFileInfo(null);
        }
        return w3.z_2.a;
    }

    public UploadTaskSaver(UploadViewModel uploadViewModel, T.Y_2 mutableStateHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        uploadTask = uploadViewModel;
        state = mutableStateHolder;
    }
}
