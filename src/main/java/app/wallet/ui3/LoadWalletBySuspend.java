package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;

/**
 * Returns the agent keys that filterByMaster matches for the wallet's address.
 */
public final class LoadWalletBySuspend extends C3.j_2 implements J3.e_2 {
    public final AgentKeyStore source;
    public final StoredWallet wallet;

    public LoadWalletBySuspend(AgentKeyStore source, StoredWallet wallet, A3.d_2 continuation) {
        this.source = source;
        this.wallet = wallet;
        super(2, continuation);
    }

    @Override
    public final Object g(Object p1, Object p2) {
        V3.z_2 scope = (V3.z_2) p1;
        return ((LoadWalletBySuspend) l((A3.d_2) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object receiver) {
        return new LoadWalletBySuspend(source, wallet, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        // wallet must be non-null; its address is read directly.
        StoredWallet pending = wallet;
        AgentKeyStore wallets = source;
        return wallets.filterByMaster(pending.address);
    }
}
