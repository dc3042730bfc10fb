package app.wallet.ui3;

/**
 * Looks up the private key stored for the key string given at construction.
 */
public final class LoadWalletByKeySuspend extends C3.j_2 implements J3.e_2 {
    public final WalletRepository wallets;
    public final String key;

    public LoadWalletByKeySuspend(WalletRepository wallets, String key, A3.d_2 continuation) {
        this.wallets = wallets;
        this.key = key;
        super(2, continuation);
    }

    @Override
    public final Object g(Object value, Object continuation) {
        V3.z_2 scope = (V3.z_2) value;
        // Each run goes through a fresh instance made by l, so this object's fields are never
        // changed by a run.
        return ((LoadWalletByKeySuspend) l((A3.d_2) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object receiver) {
        return new LoadWalletByKeySuspend(wallets, key, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        // Nothing is cached; every run queries the store again.
        return wallets.store.getWalletPrivateKey(key);
    }
}
