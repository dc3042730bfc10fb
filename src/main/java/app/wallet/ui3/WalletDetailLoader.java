/*
 * A suspend block that asks the agent key store to filter its entries by the captured wallet's
 * address as master and returns what the store gives back. invoke builds a new instance tied to
 * the given continuation and starts it once with Unit.
 */
package app.wallet.ui3;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;
import suspending.SuspendBlock;

public final class WalletDetailLoader extends SuspendBlock implements Function2<Object, Object, Object> {
    public final AgentKeyStore keyStore;
    public final StoredWallet wallet;

    public WalletDetailLoader(AgentKeyStore agentKeyStore, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.keyStore = agentKeyStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WalletDetailLoader) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WalletDetailLoader(this.keyStore, this.wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before the key store is queried.
        Results.throwIfFailure(obj);
        StoredWallet wallet = this.wallet;
        // The address is read from the wallet captured at construction.
        return this.keyStore.filterByMaster(wallet.address);
    }
}
