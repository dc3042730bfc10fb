/*
 * Coroutine body that removes a wallet from the repository's store by a plain id string, with no
 * StoredWallet object needed. invoke binds a fresh copy to the continuation through l and runs o.
 * o's first step rethrows a failed result, in which case no delete happens.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WalletIdDeleter extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletRepository repository;
    public final String walletId;

    public WalletIdDeleter(WalletRepository walletRepository, String walletId, Continuation continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.walletId = walletId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletIdDeleter) l((Continuation) continuation, (CoroutineScope) scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new WalletIdDeleter(this.repository, this.walletId, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        // The id is passed to removeWallet unchanged, with no empty or format check here.
        this.repository.store.removeWallet(this.walletId); return w3.z_2.a;
    }
}
