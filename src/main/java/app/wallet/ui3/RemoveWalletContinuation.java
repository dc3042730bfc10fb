package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

/**
 * Same body as DeleteWalletContinuation2: o runs w3.a_2.e($result), then returns the private key
 * lookup for wallet.address.
 */
public final class RemoveWalletContinuation extends C3.j_2 implements J3.e_2 {
    public final WalletRepository service;
    public final StoredWallet wallet;

    public RemoveWalletContinuation(WalletRepository service, StoredWallet wallet, A3.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // A new instance is made per call from p2. The p1 value is cast to V3.z_2 and then unused.
        return ((RemoveWalletContinuation) l((A3.d_2) p2, (V3.z_2) p1)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object value) {
        return new RemoveWalletContinuation(service, wallet, continuation);
    }

    @Override
    public final Object o(Object $result) {
        w3.a_2.e($result);
        return service.store.getWalletPrivateKey(wallet.address);
    }
}
