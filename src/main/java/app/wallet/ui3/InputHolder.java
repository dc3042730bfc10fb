/*
 * Holds an input text state, initially empty, and submits work either directly or through the view
 * model's upload task runner.
 */
package app.wallet.ui3;

import app.navigation.NavLambda;
import flow.TaskRunner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InputHolder {
    public final UploadViewModel source;
    public final T.g0_2 text;

    public InputHolder(UploadViewModel uploadViewModel) {
        this.source = uploadViewModel;
        this.text = T.b_2.v("");
    }

    public final String getText() {
        return (String) this.text.getValue();
    }

    public final Object submit(boolean z, Function1 function1, Continuation continuation) {
        UploadViewModel uploadViewModel = this.source;
        // Without a view model, the callback runs at once with the continuation and the text is
        // left unchanged.
        if (uploadViewModel == null) {
            return function1.invoke(continuation);
        }
        // The text is cleared before the task is handed to uploadTasks.runTask, so it is already
        // empty when that task starts.
        this.text.setValue("");
        return uploadViewModel.uploadTasks.runTask(new NavLambda(22, this), new DelayedHandlerTask(uploadViewModel, z, new TaskRunner(this, function1, null), null), continuation);
    }
}
