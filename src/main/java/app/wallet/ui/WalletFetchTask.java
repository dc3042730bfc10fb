/*
 * Suspending block that returns the stored private key of one wallet, looked up by the wallet's
 * address in the repository's walletStore. invoke creates a fresh copy through l, bound to the new
 * continuation, and runs o on it with Unit.
 */
package app.wallet.ui;

import app.wallet.ui3.WalletRepository;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletFetchTask extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public WalletFetchTask(WalletRepository repository, StoredWallet storedWallet, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((WalletFetchTask) l((kotlin.coroutines.Continuation) completion, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        // The scope argument is not kept; only the repository and the wallet are carried into the
        // copy.
        return new WalletFetchTask(this.repository, this.wallet, completion);
    }

    @Override
    public final Object o(Object obj) {
        // A failure passed in as the resume value is rethrown before the store is read.
        ResultKt.throwOnFailure(obj);
        return this.repository.walletStore.getWalletPrivateKey(this.wallet.address);
    }
}
