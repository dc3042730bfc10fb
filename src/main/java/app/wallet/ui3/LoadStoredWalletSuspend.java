package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Looks up the private key of the given stored wallet, using its address as the key.
 */
public final class LoadStoredWalletSuspend extends C3.j_2 implements J3.e_2 {
    public final WalletRepository wallets;
    public final StoredWallet wallet;

    public LoadStoredWalletSuspend(WalletRepository wallets, StoredWallet wallet, A3.d_2 continuation) {
        this.wallets = wallets;
        this.wallet = wallet;
        super(2, continuation);
    }

    @Override
    public final Object g(Object value, Object continuation) {
        V3.z_2 scope = (V3.z_2) value;
        return ((LoadStoredWalletSuspend) l((A3.d_2) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object receiver) {
        return new LoadStoredWalletSuspend(wallets, wallet, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        // wallet must be non-null; its address is read without a check.
        StoredWallet stored = wallet;
        String address = stored.address;
        // Same lookup as SearchWalletSuspend, but reached through the repository's store.
        return wallets.store.getWalletPrivateKey(address);
    }
}
