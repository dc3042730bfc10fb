/*
 * Coroutine body that returns the private key a WalletStore holds for a StoredWallet's address.
 * invoke makes a fresh instance through create with the same store and wallet, then runs
 * invokeSuspend at once with Unit. The body never suspends, so the store's result is returned
 * directly. The address is read when the body runs, not when the coroutine is built.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

public final class WalletFetchCoroutine2 extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StoredWallet storedWallet;
    public final wallet.storage.WalletStore viewModel;

    public WalletFetchCoroutine2(wallet.storage.WalletStore walletStore, StoredWallet storedWallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletStore;
        this.storedWallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WalletFetchCoroutine2) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new WalletFetchCoroutine2(this.viewModel, this.storedWallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before the store is touched.
        base.ResultKt.throwOnFailure(obj);
        wallet.storage.WalletStore walletStore = this.viewModel;
        String address = this.storedWallet.address;
        return walletStore.getWalletPrivateKey(address);
    }
}
