/*
 * Coroutine body that loads the stored data for one wallet: g runs a fresh copy that l builds for
 * the given continuation, and o returns whatever the repository's store loads for the wallet's
 * address.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class WalletLoadTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public WalletLoadTask(WalletRepository walletRepository, StoredWallet storedWallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((WalletLoadTask) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy keeps the same repository and wallet, so every run of the task reads the same
        // address.
        return new WalletLoadTask(this.repository, this.wallet, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // The loaded value is returned unchanged as the task result, with no null check.
        return this.repository.store.load(this.wallet.address);
    }
}
