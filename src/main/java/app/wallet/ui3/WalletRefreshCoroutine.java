/*
 * Coroutine body that fetches stored data for one wallet's address through the repository's store.
 * invoke builds a fresh instance bound to the given continuation through create and runs it at
 * once; the scope argument is cast but not otherwise used.
 */
package app.wallet.ui3;

import base.ResultKt;
import base.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.wallet.StoredWallet;
import kotlinx.coroutines.CoroutineScope;

public final class WalletRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletRepository api;
    public final StoredWallet wallet;

    public WalletRefreshCoroutine(WalletRepository walletRepository, StoredWallet storedWallet, Continuation continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, continuation);
        this.api = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((WalletRefreshCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WalletRefreshCoroutine(api, wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows if a failed result was passed in; otherwise the fetch result for
        // wallet.address is returned as the coroutine's result.
        ResultKt.throwOnFailure(obj);
        return api.store.fetch(wallet.address);
    }
}
