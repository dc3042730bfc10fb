package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Loads the stored data for one wallet address. Each run gets its own instance, built by l with
 * the same repository and wallet.
 */
public final class WalletLoadTask extends C3.j_2 implements J3.e_2 {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public WalletLoadTask(WalletRepository walletRepository, StoredWallet storedWallet, A3.d_2 continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V3.z_2 coroutineScope = (V3.z_2) obj;
        return ((WalletLoadTask) l((A3.d_2) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new WalletLoadTask(this.repository, this.wallet, continuation);
    }

    /**
     * Returns whatever the store holds for the address, unchanged, as the task result.
     */
    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return this.repository.store.load(this.wallet.address);
    }
}
