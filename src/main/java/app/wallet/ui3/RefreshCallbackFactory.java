package app.wallet.ui3;

import app.wallet.operation.MutableStateHolder;

import kotlin.jvm.functions.Function0;

/**
 * Step moves of the create-wallet flow over its step state: 0 goes on from the backup words to the
 * check, 1 goes back from the check to the words.
 */
public final class RefreshCallbackFactory implements Function0 {
    public final MutableStateHolder step;
    public final int kind;

    public RefreshCallbackFactory(MutableStateHolder step, int kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        step.setValue(kind == 0 ? UploadStep.Verify : UploadStep.Backup);
        return kotlin.Unit.INSTANCE;
    }
}
