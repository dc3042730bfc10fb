/*
 * Fetches a private key by a given string from the repository's store: g runs o on a copy made by
 * l and returns o's result, the value of getWalletPrivateKey for key.
 */
package app.wallet.ui3;

public final class LoadWalletByKeySuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository wallets;
    public final String key;

    public LoadWalletByKeySuspend(WalletRepository wallets, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.wallets = wallets;
        this.key = key;
    }

    @Override
    public final Object g(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        return ((LoadWalletByKeySuspend) l((kotlin.coroutines.Continuation) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object receiver) {
        return new LoadWalletByKeySuspend(wallets, key, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        // Unlike LoadStoredWalletSuspend, no StoredWallet is involved; the string is handed
        // straight to the store.
        return wallets.store.getWalletPrivateKey(key);
    }
}
