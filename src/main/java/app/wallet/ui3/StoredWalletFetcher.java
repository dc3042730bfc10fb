package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * A suspend block that loads the stored data for one wallet's address from the repository's store.
 */
public final class StoredWalletFetcher extends C3.j_2 implements J3.e_2 {
    public final WalletRepository repository;

    public final StoredWallet wallet;

    public StoredWalletFetcher(WalletRepository repository, StoredWallet wallet, A3.d_2 continuation) {
        this.repository = repository;
        this.wallet = wallet;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Every run goes through a fresh copy bound to the given continuation, so one instance is
        // never resumed twice.
        return ((StoredWalletFetcher) l((A3.d_2) obj2, (V3.z_2) obj)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new StoredWalletFetcher(this.repository, this.wallet, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // Returns whatever the store holds for the wallet address. No result is cached on this
        // object.
        return this.repository.store.load(this.wallet.address);
    }
}
