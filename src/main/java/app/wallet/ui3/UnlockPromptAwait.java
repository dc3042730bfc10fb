package app.wallet.ui3;

import app.biometric.UnlockStep;
import app.wallet.operation.MutableStateHolder;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * SigningPolicy's result handler: publishes the step with its continuation into the main screen's
 * request state (the screen shows the PIN or biometric prompt for it) and suspends until the
 * screen resumes it with the outcome.
 */
public final class UnlockPromptAwait implements Function2<Object, Object, Object> {
    public final MutableStateHolder request;

    // The trailing continuation is the launched form's and is not used.
    public UnlockPromptAwait(Object request, Continuation<?> completion) {
        this.request = (MutableStateHolder) request;
    }

    @Override
    public final Object invoke(Object step, Object continuation) {
        return new ChannelAwaitTask(this.request).run((UnlockStep) step, (Continuation) continuation);
    }
}
