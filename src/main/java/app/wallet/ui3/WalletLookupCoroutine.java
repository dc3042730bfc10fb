package app.wallet.ui3;

import async.TaskScope;
import base.Results;
import base.UnitValue;
import continuations.Resumable;
import functions.Lambda2;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;
import suspending.SuspendBlock;

/**
 * Suspend block that returns the private key held by walletStore for this wallet's address.
 */
public final class WalletLookupCoroutine extends SuspendBlock implements Lambda2 {
    public final WalletStore walletStore;
    public final StoredWallet wallet;

    public WalletLookupCoroutine(WalletStore walletStore, StoredWallet storedWallet, Resumable continuation) {
        super(2, continuation);
        this.walletStore = walletStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy bound to the given continuation and runs it. The scope
        // argument is not used.
        return ((WalletLookupCoroutine) create((Resumable) obj2, (TaskScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj) {
        return new WalletLookupCoroutine(this.walletStore, this.wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the key is read.
        Results.throwIfFailure(obj);
        return this.walletStore.getWalletPrivateKey(this.wallet.address);
    }
}
