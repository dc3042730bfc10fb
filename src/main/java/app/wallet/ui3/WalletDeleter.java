/*
 * Runs a wallet removal as a coroutine step. invoke makes a fresh instance bound to the given
 * continuation through create and returns the result of running its body directly. The body
 * rethrows a failed resume value, then passes the stored wallet's address to the repository
 * store's removeWallet and returns w3.z_2.a.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine that deletes the stored wallet by address and yields unit.
 */
public final class WalletDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoredWallet $wallet;
    public final WalletRepository $wallets;

    /**
     * The repository and wallet are captured once, and create passes both references to each new
     * instance, so every run removes the same address.
     */
    public WalletDeleter(WalletRepository walletRepository, StoredWallet storedWallet, Continuation continuation) {
        super(2, continuation);
        this.$wallets = walletRepository;
        this.$wallet = storedWallet;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((WalletDeleter) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletDeleter(this.$wallets, this.$wallet, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.$wallets.store.removeWallet(this.$wallet.address);
        return w3.z_2.a;
    }
}
