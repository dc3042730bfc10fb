/*
 * Reads a wallet's private key from the repository's store as a coroutine body. g calls l to build
 * a new instance bound to the given continuation and runs o on it, and o returns
 * client.store.getWalletPrivateKey(walletId) for the stored walletId.
 */
package app.wallet.ui;

import app.wallet.ui3.WalletRepository;

public final class OrderRefreshCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository client;
    public final String walletId;

    public OrderRefreshCoroutine(WalletRepository client, String walletId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.walletId = walletId;
    }

    @Override
    public final Object g(Object obj1, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj1;
        // Each call of g runs o on a fresh copy built by l with the given continuation, not on
        // this instance.
        return ((OrderRefreshCoroutine) l((kotlin.coroutines.Continuation) obj2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        // The copy carries the same client and walletId, so every run reads the key for the same
        // wallet.
        return new OrderRefreshCoroutine(client, walletId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // obj goes through w3.a_2.e before the key read, and the store's private key for
        // walletId is returned as is.
        w3.a_2.e(obj);
        return client.store.getWalletPrivateKey(walletId);
    }
}
