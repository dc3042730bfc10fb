/*
 * Looks up the private key for a stored wallet. g runs o on a copy made by l. o reads the wallet's
 * address and asks the repository's store for that key, and g returns the store's answer.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class LoadStoredWalletSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository wallets;
    public final StoredWallet wallet;

    public LoadStoredWalletSuspend(WalletRepository wallets, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.wallets = wallets;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        // Unlike the clearing bodies, g returns what o returns, so callers get the result of the
        // key lookup.
        return ((LoadStoredWalletSuspend) l((kotlin.coroutines.Continuation) continuation, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object receiver) {
        return new LoadStoredWalletSuspend(wallets, wallet, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        StoredWallet stored = wallet;
        String address = stored.address;
        return wallets.store.getWalletPrivateKey(address);
    }
}
