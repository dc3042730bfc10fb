/*
 * Coroutine body that deletes one wallet from the repository's store by its address. g builds a
 * copy through l, bound to the given continuation, runs o on it and returns o's result.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class WalletRemoveTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public WalletRemoveTask(WalletRepository walletRepository, StoredWallet storedWallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // Unlike InitStorageTask, this g passes o's result back to its caller.
        return ((WalletRemoveTask) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new WalletRemoveTask(this.repository, this.wallet, continuation);
    }

    /**
     * The store removes the wallet; the task result is the unit value.
     */
    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // Removal is keyed only by the wallet's address; no other field of the StoredWallet is
        // used.
        this.repository.store.removeWallet(this.wallet.address);
        return w3.z_2.a;
    }
}
