/*
 * Reads the private key kept for one stored wallet, looked up by that wallet's address in the
 * WalletStore, and returns it as the coroutine result. invoke makes a fresh instance through
 * create and runs it straight away.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;

public final class LoadWalletCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletStore repo;
    public final StoredWallet wallet;

    public LoadWalletCoroutine(WalletStore walletStore, StoredWallet wallet, Continuation continuation) {
        super(2, continuation);
        this.repo = walletStore;
        this.wallet = wallet;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown here, so the store is only queried after a successful start.
        ResultKt.throwOnFailure(obj);
        return this.repo.getWalletPrivateKey(wallet.address);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadWalletCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new LoadWalletCoroutine(this.repo, this.wallet, continuation);
    }
}
