package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Removes one wallet's stored data by address. l copies the repository and wallet into a fresh
 * instance for every run.
 */
public final class WalletRemoveTask extends C3.j_2 implements J3.e_2 {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public WalletRemoveTask(WalletRepository walletRepository, StoredWallet storedWallet, A3.d_2 continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        V3.z_2 coroutineScope = (V3.z_2) obj;
        return ((WalletRemoveTask) l((A3.d_2) obj2, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new WalletRemoveTask(this.repository, this.wallet, continuation);
    }

    /**
     * The store's remove result is passed back as the task result rather than replaced with a unit
     * value.
     */
    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return this.repository.store.remove(this.wallet.address);
    }
}
