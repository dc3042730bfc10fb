package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;

public final class StoredWalletFetch extends C3.j_2 implements J3.e_2 {
    public final WalletStore walletRepository;
    public final StoredWallet wallet;

    public StoredWalletFetch(WalletStore walletRepository, StoredWallet wallet, A3.d_2 completion) {
        super(2, completion);
        this.walletRepository = walletRepository;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object o, Object o1) {
        // Each call builds a fresh instance bound to the new completion via l, then returns
        // whatever o returns.
        V3.z_2 scope = (V3.z_2) o;
        return ((StoredWalletFetch) l((A3.d_2) o1, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object o) {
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
