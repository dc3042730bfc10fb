package app.wallet.ui3;

import async.TaskScope;
import base.Results;
import base.UnitValue;
import continuations.Resumable;
import functions.Lambda2;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.AgentKeyStore;
import suspending.SuspendBlock;

/**
 * Suspend block that returns the keyStore entries filtered by this wallet's address as master.
 */
public final class WalletDetailLoader extends SuspendBlock implements Lambda2 {
    public final AgentKeyStore keyStore;
    public final StoredWallet wallet;

    public WalletDetailLoader(AgentKeyStore agentKeyStore, StoredWallet storedWallet, Resumable continuation) {
        super(2, continuation);
        this.keyStore = agentKeyStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WalletDetailLoader) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new WalletDetailLoader(this.keyStore, this.wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the key store is queried.
        Results.throwIfFailure(obj);
        StoredWallet wallet = this.wallet;
        return this.keyStore.filterByMaster(wallet.address);
    }
}
