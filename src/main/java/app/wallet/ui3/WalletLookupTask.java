/*
 * Coroutine body that reads the mnemonic stored for a wallet's address from a WalletStore and
 * returns it as the coroutine result. invoke binds a fresh instance to the continuation through l
 * and returns whatever o gives, so callers receive the lookup's value directly.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import wallet.storage.WalletStore;

public final class WalletLookupTask extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletStore repository;
    public final StoredWallet wallet;

    public WalletLookupTask(WalletStore walletStore, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.repository = walletStore;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WalletLookupTask) l((Continuation) continuation, (CoroutineScope) scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new WalletLookupTask(this.repository, this.wallet, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        String address = this.wallet.address;
        WalletStore walletStore = this.repository;
        // Keyed only by the address. The lookup runs on whatever dispatcher launched this body,
        // since nothing here switches threads.
        return walletStore.getMnemonic(address);
    }
}
