/*
 * Returns an upload flow to its Form step when no result is pending, as one coroutine step. g
 * builds a copy bound to the continuation through l and runs its body o. It returns w3.z_2.a
 * whatever o gives back. o changes mode only when pendingResult holds null, mode is not already
 * Form, and the submitting flag is not set.
 */
package app.wallet.ui3;

public final class ResetFormModeJob extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final T.Y_2 pendingResult;
    public final T.Y_2 mode;
    public final T.Y_2 submitting;

    public ResetFormModeJob(T.Y_2 pendingResult, T.Y_2 mode, T.Y_2 submitting, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pendingResult = pendingResult;
        this.mode = mode;
        this.submitting = submitting;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        ((ResetFormModeJob) l((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).o(w3.z_2.a);
        return w3.z_2.a;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new ResetFormModeJob(this.pendingResult, this.mode, this.submitting, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        // Any non-null pending pair leaves mode untouched, even while a submission is idle.
        if (((kotlin.Pair) this.pendingResult.getValue()) == null) {
            T.Y_2 mode = this.mode;
            // Testing for Form first means setValue runs only when the value actually changes.
            if (((UploadStep) mode.getValue()) != UploadStep.Form && !WalletScreens2.isFlagSet(this.submitting)) {
                mode.setValue(UploadStep.Form);
            }
        }
        return w3.z_2.a;
    }
}
