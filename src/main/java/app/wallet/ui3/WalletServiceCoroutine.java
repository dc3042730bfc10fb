/*
 * Coroutine body that reaches the wallet store through WalletRepository's store field and returns
 * its getWalletPrivateKey result for the stored wallet's address. invoke creates a fresh instance
 * with the given continuation and runs invokeSuspend once. There is no suspension point, so the
 * result arrives in that step.
 */
package app.wallet.ui3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.suspension.SuspendLambda;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletRepository repository;
    public final StoredWallet wallet;

    public WalletServiceCoroutine(WalletRepository walletRepository, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.repository = walletRepository;
        this.wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope but create ignores it, so only the continuation p2 carries
        // over.
        return ((WalletServiceCoroutine) this.create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new WalletServiceCoroutine(this.repository, this.wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // repository.store is read when the body runs rather than at construction, so the store
        // current at that moment is used. A null store throws NullPointerException.
        return this.repository.store.getWalletPrivateKey(this.wallet.address);
    }
}
