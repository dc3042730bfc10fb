package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Bound to one wallet. o passes $result to w3.a_2.e, then returns
 * service.store.getWalletPrivateKey for that wallet's address.
 */
public final class DeleteWalletContinuation2 extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletRepository service;
    public final StoredWallet wallet;

    public DeleteWalletContinuation2(WalletRepository service, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Each call builds a fresh instance on continuation p2; p1 is cast, but l ignores it.
        return ((DeleteWalletContinuation2) l((kotlin.coroutines.Continuation) p2, (kotlinx.coroutines.CoroutineScope) p1)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new DeleteWalletContinuation2(service, wallet, continuation);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        return service.store.getWalletPrivateKey(wallet.address);
    }
}
