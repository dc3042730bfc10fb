package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class StoredWalletRemoval extends C3.j_2 implements J3.e_2 {
    public final WalletRepository walletStore;
    public final StoredWallet wallet;

    public StoredWalletRemoval(WalletRepository walletStore, StoredWallet wallet, A3.d_2 completion) {
        super(2, completion);
        this.walletStore = walletStore;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object o, Object o1) {
        V3.z_2 scope = (V3.z_2) o;
        // Returns whatever store.remove returns, not a unit value.
        return ((StoredWalletRemoval) l((A3.d_2) o1, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object o) {
        return new StoredWalletRemoval(walletStore, wallet, completion);
    }

    /**
     * The removal runs synchronously in o, keyed only by wallet.id.
     */
    @Override
    public final Object o(Object o) {
        w3.a_2.e(o);
        return walletStore.store.remove(wallet.id);
    }
}
