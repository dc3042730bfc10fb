/*
 * Suspend block that fetches one wallet's private key: g casts its first argument to
 * CoroutineScope, builds a fresh instance with the same store and wallet through l, and runs o,
 * which returns walletStore.getWalletPrivateKey for the wallet's address.
 */
package app.upload2;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;

public final class FetchWalletCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletStore walletStore;
    public final StoredWallet wallet;


    public FetchWalletCoroutine(WalletStore walletStore, StoredWallet storedWallet, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.walletStore = walletStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return this.walletStore.getWalletPrivateKey(this.wallet.address);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        // The value argument is ignored; only the store and wallet are carried into the new
        // instance.
        return new FetchWalletCoroutine(walletStore, wallet, completion);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((FetchWalletCoroutine) l((kotlin.coroutines.Continuation) completion, scope)).o(w3.z_2.a);
    }
}
