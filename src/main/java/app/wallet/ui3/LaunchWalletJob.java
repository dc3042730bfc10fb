/*
 * An action that starts one of two transfer coroutines in the given scope. Both coroutines get the
 * same form states, busy and done flags, client, wallet and repository. The two constructors
 * differ only in the order of the wallet and store parameters, and that order alone sets the case
 * index. Case 0 starts TransferCoroutine and case 1 starts TransferJob.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function0;
import T.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.chain.EthClient;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.Unit;

public final class LaunchWalletJob implements Function0 {
    public final WalletRepository store;
    public final EthClient ethClient;
    public final MutableState nameState;
    public final CoroutineScope scope;
    public final StoredWallet wallet;
    public final MutableState addressState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState busyState;
    public final MutableState doneState;

    /**
     * Wallet comes before store here, and this sets case index 0, which starts TransferCoroutine.
     */
    public LaunchWalletJob(
            CoroutineScope scope,
            StoredWallet wallet,
            WalletRepository store,
            MutableState nameState,
            MutableState addressState,
            MutableState passwordState,
            MutableState errorState,
            EthClient ethClient,
            MutableState busyState,
            MutableState doneState) {
        this.caseIndex = 0;
        this.scope = scope;
        this.wallet = wallet;
        this.store = store;
        this.nameState = nameState;
        this.addressState = addressState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.ethClient = ethClient;
        this.busyState = busyState;
        this.doneState = doneState;
    }

    /**
     * Store comes before wallet here, and this sets case index 1, which starts TransferJob.
     */
    public LaunchWalletJob(
            CoroutineScope scope,
            WalletRepository store,
            StoredWallet wallet,
            MutableState nameState,
            MutableState addressState,
            MutableState passwordState,
            MutableState errorState,
            EthClient ethClient,
            MutableState busyState,
            MutableState doneState) {
        caseIndex = 1;
        this.scope = scope;
        this.store = store;
        this.wallet = wallet;
        this.nameState = nameState;
        this.addressState = addressState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.ethClient = ethClient;
        this.busyState = busyState;
        this.doneState = doneState;
    }

    /**
     * Only 0 or 1 is ever set, because each constructor hard-codes one of them.
     */
    public final int caseIndex;
    @Override
    public final Object invoke() {
        // Case 0 takes the first branch, and any other index falls through to TransferJob.
        if(caseIndex== 0){
            TransferCoroutine coroutine = new TransferCoroutine(null, nameState, addressState, passwordState, errorState, busyState, doneState, ethClient, wallet, store);
            // The new coroutine, the scope and the constant 3 are passed to V3.B_2.x, with null
            // for the two middle arguments. Invoke returns right away with Unit.
            V3.B_2.x(scope, null, null, coroutine, 3);
            return Unit.INSTANCE;
        }
        // The same ten arguments, in the same order, as the case 0 branch, so the two coroutine
        // classes can be swapped without changing the states they see.
        TransferJob coroutine = new TransferJob(null, nameState, addressState, passwordState, errorState, busyState, doneState, ethClient, wallet, store);
        V3.B_2.x(scope, null, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
