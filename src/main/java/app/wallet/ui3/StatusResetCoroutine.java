/*
 * Coroutine body that announces a finished upload and resets the view model. It shows a toast with
 * the view model's success message, or a fixed fallback label when S3.o_2.z0 returns true for that
 * message, then clears the message and sets the status to TransferStatus.IDLE. l builds a fresh
 * instance bound to the given continuation, and g creates one that way and runs its o step with
 * Unit.
 */
package app.wallet.ui3;

import app.melredex.SealToastState;

public final class StatusResetCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SealToastState snackbarState;
    public final UploadViewModel viewModel;

    public StatusResetCoroutine(SealToastState snackbarHostState, UploadViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.snackbarState = snackbarHostState;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        StatusResetCoroutine statusResetCoroutine = (StatusResetCoroutine) l((kotlin.coroutines.Continuation) continuation, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        statusResetCoroutine.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new StatusResetCoroutine(this.snackbarState, this.viewModel, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        UploadViewModel uploadViewModel = this.viewModel;
        // The message is read before setSuccessMessage("") below; reversing the order would make
        // the toast read the already cleared value.
        String message = (String) uploadViewModel.successMessage.getValue();
        String text = S3.o_2.z0(message) ? w0.c_2.X("操作成功") : message;
        SealToastState.show(this.snackbarState, text, false, true, null, null, 26);
        uploadViewModel.setSuccessMessage("");
        uploadViewModel.setStatus(TransferStatus.IDLE);
        return w3.z_2.a;
    }
}
