/*
 * Coroutine body that reads the stored wallet's address and returns the result of
 * WalletStore.getWalletPrivateKey for it as the coroutine's result. invoke builds a fresh instance
 * through create and runs invokeSuspend once. The body has no suspension point, so it completes in
 * that single step.
 */
package app.wallet.ui3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.suspension.SuspendLambda;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import wallet.storage.WalletStore;

public final class WalletFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletStore api;
    public final StoredWallet wallet;

    public WalletFetchCoroutine(WalletStore walletStore, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.api = walletStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the coroutine scope argument and keeps only the continuation p2, and each
        // invoke gets its own instance.
        return ((WalletFetchCoroutine) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WalletFetchCoroutine(this.api, this.wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows before doing any work if the resume value is a failed Result.
        ResultKt.throwOnFailure(obj);
        String address = this.wallet.address;
        // The address is read when the body runs. Whatever getWalletPrivateKey returns or throws
        // becomes the coroutine's outcome.
        return this.api.getWalletPrivateKey(address);
    }
}
