/*
 * Looks up, in the given WalletStore, the mnemonic stored for one wallet's address and returns it
 * as the job's result. invoke uses l to bind a fresh copy to the continuation and runs o on it.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import wallet.storage.WalletStore;

public final class LoadWalletAddressJob2 extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletStore viewModel;
    public final StoredWallet wallet;

    public LoadWalletAddressJob2(WalletStore viewModel, StoredWallet wallet, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.wallet = wallet;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        CoroutineScope scope = (CoroutineScope) first;
        return ((LoadWalletAddressJob2) this.l((Continuation) second, scope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        return new LoadWalletAddressJob2(this.viewModel, this.wallet, continuation);
    }

    @Override
    public final Object o(Object result) {
        ResultKt.throwOnFailure(result);
        // Only the wallet's address is used as the lookup key, and getMnemonic's return value is
        // passed back unchanged.
        String address = this.wallet.address;
        return this.viewModel.getMnemonic(address);
    }
}
