/*
 * Coroutine body that looks up a StoredWallet's address through WalletService. invoke binds a
 * fresh copy to the supplied continuation via l, runs o with Unit and returns what o returns, so
 * the lookup result reaches the caller.
 */
package app.wallet.ui3;

import io.melredex.wallet.wallet.StoredWallet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import storage.WalletService;

public final class WalletLookupCoroutine2 extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletService generator;
    public final StoredWallet openWallet;

    public WalletLookupCoroutine2(WalletService repository, StoredWallet wallet, Continuation continuation) {
        super(2, continuation);
        generator = repository;
        openWallet = wallet;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((WalletLookupCoroutine2) l((Continuation) continuation, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object value) {
        // The copy reuses the same service and wallet objects; only the continuation is new.
        return new WalletLookupCoroutine2(generator, openWallet, continuation);
    }

    @Override
    public final Object o(Object result) {
        // A failed result is rethrown before the lookup, and the address is read from the wallet
        // at this point rather than at construction.
        ResultKt.throwOnFailure(result);
        String address = openWallet.address;
        return generator.lookup(address);
    }
}
