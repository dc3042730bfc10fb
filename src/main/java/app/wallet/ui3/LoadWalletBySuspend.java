/*
 * Queries an AgentKeyStore by a wallet's address: g runs o on a copy made by l and returns o's
 * result, which is filterByMaster called with that address.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;

public final class LoadWalletBySuspend extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AgentKeyStore source;
    public final StoredWallet wallet;

    public LoadWalletBySuspend(AgentKeyStore source, StoredWallet wallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.wallet = wallet;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) p1;
        return ((LoadWalletBySuspend) l((kotlin.coroutines.Continuation) p2, scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object receiver) {
        return new LoadWalletBySuspend(source, wallet, continuation);
    }

    @Override
    public final Object o(Object value) {
        w3.a_2.e(value);
        StoredWallet pending = wallet;
        AgentKeyStore wallets = source;
        // Only the address is matched, so two StoredWallet objects with the same address give the
        // same query.
        return wallets.filterByMaster(pending.address);
    }
}
