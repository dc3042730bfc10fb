package app.wallet.ui3;

/** A retry button of its own screen; see RetryAction. */
public final class RetryLoadAction extends RetryAction {
    public RetryLoadAction(Object state, int kind) {
        super(state, kind);
    }
}
