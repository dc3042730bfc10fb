package app.wallet.ui3;

/** A retry button of its own screen; see RetryAction. */
public final class StakingRetryAction extends RetryAction {
    public StakingRetryAction(Object state, int kind) {
        super(state, kind);
    }
}
