/*
 * Looks up a stored wallet in the repository again by its address. g creates a fresh copy through
 * l, which carries over both captured values with the new continuation, then runs o. o returns
 * whatever WalletRepository.findWallet yields for StoredWallet.address.
 */
package app.wallet.ui3;

import app.wallet.ui3.WalletRepository;
import io.melredex.wallet.wallet.StoredWallet;

public final class LoadWallet extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository $repository;
    public final StoredWallet $wallet;

    public LoadWallet(WalletRepository walletRepository, StoredWallet storedWallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$repository = walletRepository;
        this.$wallet = storedWallet;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LoadWallet) l((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LoadWallet(this.$repository, this.$wallet, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return this.$repository.findWallet(this.$wallet.address);
    }
}
