/*
 * Coroutine body that removes one stored wallet, keyed by its address, from the repository's
 * store. invoke creates a fresh instance through l, bound to the given continuation, and runs o. o
 * rethrows a failed result before deleting anything and then returns Unit.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoredWalletDeleter extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public StoredWalletDeleter(WalletRepository walletRepository, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StoredWalletDeleter) l((Continuation) continuation, (CoroutineScope) scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new StoredWalletDeleter(this.repository, this.wallet, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the wallet's address is used as the key; no other StoredWallet field plays a part.
        this.repository.store.removeWallet(this.wallet.address);
        return Unit.INSTANCE;
    }
}
