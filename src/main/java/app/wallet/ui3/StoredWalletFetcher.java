/*
 * Coroutine-style block that loads the stored wallet for one address from the repository's store.
 * g builds a fresh copy bound to the supplied continuation through l, then runs o on that copy,
 * which returns whatever store.load gives for the wallet's address.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class StoredWalletFetcher extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository repository;

    public final StoredWallet wallet;

    public StoredWalletFetcher(WalletRepository repository, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // The first argument is treated as the scope and the second as the continuation, the
        // reverse of l's parameter order.
        return ((StoredWalletFetcher) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new StoredWalletFetcher(this.repository, this.wallet, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return this.repository.store.load(this.wallet.address);
    }
}
