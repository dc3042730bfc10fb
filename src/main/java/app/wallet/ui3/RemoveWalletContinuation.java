package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Same body as DeleteWalletContinuation2: o runs w3.a_2.e($result), then returns the private key
 * lookup for wallet.address.
 */
public final class RemoveWalletContinuation extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository service;
    public final StoredWallet wallet;

    public RemoveWalletContinuation(WalletRepository service, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // A new instance is made per call from p2. The p1 value is cast to kotlinx.coroutines.CoroutineScope and then unused.
        return ((RemoveWalletContinuation) l((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new RemoveWalletContinuation(service, wallet, continuation);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        return service.store.getWalletPrivateKey(wallet.address);
    }
}
