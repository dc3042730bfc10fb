/*
 * Looks up a wallet's private key directly in a WalletStore: g runs o on a copy made by l and
 * returns o's result, getWalletPrivateKey called with the wallet's address.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;

public final class SearchWalletSuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletStore searcher;
    public final StoredWallet wallet;

    public SearchWalletSuspend(WalletStore searcher, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searcher = searcher;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((SearchWalletSuspend) l((kotlin.coroutines.Continuation) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object receiver) {
        // The copy shares the searcher and wallet references, so the lookup reads the wallet's
        // address when o runs, not when this object is built.
        return new SearchWalletSuspend(searcher, wallet, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        String address = wallet.address;
        return searcher.getWalletPrivateKey(address);
    }
}
