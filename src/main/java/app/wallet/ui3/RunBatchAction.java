/*
 * Captures a scope, a WalletRepository, an input string and three state holders, and on each
 * invoke passes all six to TokenLimitScreens.launchRefresh, returning w3.z_2.a.
 */
package app.wallet.ui3;

public final class RunBatchAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final WalletRepository repository;
    public final String input;
    public final T.Y_2 runningState;
    public final T.Y_2 resultState;
    public final T.Y_2 errorState;

    public RunBatchAction(kotlinx.coroutines.CoroutineScope scope, WalletRepository repository, String input, T.Y_2 runningState, T.Y_2 resultState, T.Y_2 errorState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.repository = repository;
        this.input = input;
        this.runningState = runningState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other value, negatives included, make the identical call, so the
        // stored variant does not change what runs; the running, result and error holders are
        // forwarded in that order.
        switch (variant) {
            case 0:
                TokenLimitScreens.launchRefresh(scope, repository, input, runningState, resultState, errorState);
                return w3.z_2.a;
            default:
                TokenLimitScreens.launchRefresh(scope, repository, input, runningState, resultState, errorState);
                return w3.z_2.a;
        }
    }
}
