/*
 * Runs the removal of one stored wallet as a coroutine body. l copies the repository and wallet
 * into a new task bound to the given continuation, and g builds that copy and runs its o.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Removes the stored wallet from the repository's store by its address; o yields unit.
 */
public final class WalletRemovalTask extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository $walletRepository;
    public final StoredWallet $storedWallet;

    public WalletRemovalTask(WalletRepository walletRepository, StoredWallet storedWallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$walletRepository = walletRepository;
        this.$storedWallet = storedWallet;
    }

    /**
     * The second argument is ignored; only the captured repository and wallet carry over.
     */
    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new WalletRemovalTask(this.$walletRepository, this.$storedWallet, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((WalletRemovalTask) l((kotlin.coroutines.Continuation) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final Object o(Object obj) {
        // The incoming value goes to w3.a_2.e before the store is touched.
        w3.a_2.e(obj);
        // Only the address is passed to removeWallet; no other StoredWallet field plays a part.
        this.$walletRepository.store.removeWallet(this.$storedWallet.address);
        return w3.z_2.a;
    }
}
