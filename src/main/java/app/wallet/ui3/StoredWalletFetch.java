package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;

public final class StoredWalletFetch extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletStore walletRepository;
    public final StoredWallet wallet;

    public StoredWalletFetch(WalletStore walletRepository, StoredWallet wallet, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.walletRepository = walletRepository;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object o, Object o1) {
        // Each call builds a fresh instance bound to the new completion via l, then returns
        // whatever o returns.
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((StoredWalletFetch) l((kotlin.coroutines.Continuation) o1, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object o) {
        return new StoredWalletFetch(walletRepository, wallet, completion);
    }

    /**
     * The fetch runs directly inside o; its return value becomes the coroutine result.
     */
    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        String id = wallet.id;
        return walletRepository.fetch(id);
    }
}
