package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class StoredWalletRemoval extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository walletStore;
    public final StoredWallet wallet;

    public StoredWalletRemoval(WalletRepository walletStore, StoredWallet wallet, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.walletStore = walletStore;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        // Returns what o returns.
        return ((StoredWalletRemoval) l((kotlin.coroutines.Continuation) o1, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object o) {
        return new StoredWalletRemoval(walletStore, wallet, completion);
    }

    /**
     * The removal runs synchronously in o, keyed only by wallet.address.
     */
    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        walletStore.store.removeWallet(wallet.address);
        return w3.z_2.a;
    }
}
