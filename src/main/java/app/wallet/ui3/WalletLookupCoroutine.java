/*
 * A suspend block that fetches the private key stored for the captured wallet's address from the
 * wallet store and returns it as the coroutine result. As with the other suspend blocks here,
 * invoke creates a fresh instance for the continuation and starts it with Unit.
 */
package app.wallet.ui3;

import kotlinx.coroutines.CoroutineScope;
import base.Results;
import base.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.WalletStore;
import suspending.SuspendBlock;

public final class WalletLookupCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final WalletStore walletStore;
    public final StoredWallet wallet;

    public WalletLookupCoroutine(WalletStore walletStore, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.walletStore = walletStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WalletLookupCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WalletLookupCoroutine(this.walletStore, this.wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before the store is read.
        Results.throwIfFailure(obj);
        // The key goes straight back to the coroutine's caller, and any exception from the store
        // propagates out of invokeSuspend.
        return this.walletStore.getWalletPrivateKey(this.wallet.address);
    }
}
