/*
 * Coroutine body that asks the WalletStore held by a WalletRepository for the private key stored
 * under the given key string, and returns it. invoke creates a new instance via create with the
 * same repository and key, then calls invokeSuspend with Unit. Nothing suspends, so the store's
 * result is returned as is.
 */
package app.wallet.ui3;

public final class LookupKeyCoroutine extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String key;
    public final WalletRepository viewModel;

    public LookupKeyCoroutine(WalletRepository walletRepository, String key, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = walletRepository;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LookupKeyCoroutine) create((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(base.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation, Object obj) {
        return new LookupKeyCoroutine(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        base.ResultKt.throwOnFailure(obj);
        // The store is taken from the repository each time the body runs, not when the coroutine
        // is built.
        wallet.storage.WalletStore walletStore = this.viewModel.store;
        String key = this.key;
        return walletStore.getWalletPrivateKey(key);
    }
}
