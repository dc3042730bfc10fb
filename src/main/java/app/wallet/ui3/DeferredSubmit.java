/*
 * Captures a coroutine scope, four T.Y_2 values and a repository, and on invocation passes them to
 * WalletScreens.validateContractAddress, then returns w3.z_2.a.
 */
package app.wallet.ui3;

import app.wallet.ui2.WalletScreens;

/**
 * Runs {@link WalletScreens#validateContractAddress} with the captured states, scope and repository.
 */
public final class DeferredSubmit implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final T.Y_2 loadingState;
    public final T.Y_2 errorState;
    public final T.Y_2 valueState;
    public final T.Y_2 resultState;
    @SuppressWarnings("serial")
    public final kotlinx.coroutines.CoroutineScope scope;
    @SuppressWarnings("serial")
    public final WalletRepository repository;

    /**
     * Constructor order (scope, value, error, loading, result, repository, kind) differs from the
     * call order in invoke, where value, error, loading and result come first and scope follows.
     * Swapping two T.Y_2 arguments would still compile but would send the values to the wrong
     * slots.
     */
    public DeferredSubmit(kotlinx.coroutines.CoroutineScope scope,
            T.Y_2 valueState,
            T.Y_2 errorState,
            T.Y_2 loadingState,
            T.Y_2 resultState,
            WalletRepository repository,
            int kind) {
        this.kind = kind;
        this.scope = scope;
        this.valueState = valueState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.repository = repository;
    }

    @Override
    public Object invoke() {
        // every kind runs the same call
        switch (kind) {
            case 0:
                WalletScreens.validateContractAddress(valueState, errorState, loadingState, resultState, scope, repository);
                return w3.z_2.a;
            // Any kind other than 0 ends up here.
            default:
                WalletScreens.validateContractAddress(valueState, errorState, loadingState, resultState, scope, repository);
                return w3.z_2.a;
        }
    }
}
