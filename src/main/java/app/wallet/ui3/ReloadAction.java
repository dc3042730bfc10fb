package app.wallet.ui3;

/** A retry button of its own screen; see RetryAction. */
public final class ReloadAction extends RetryAction {
    public ReloadAction(Object state, int kind) {
        super(state, kind);
    }
}
