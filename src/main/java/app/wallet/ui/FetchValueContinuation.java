/*
 * Looks up a wallet for a captured language preference through a WalletRepository's source, as a
 * two-argument function that takes a coroutine scope and a continuation. invoke builds a fresh
 * instance through l, bound to the given continuation, and runs that instance's o with Unit, so
 * each call works on its own copy rather than on the receiver.
 */
package app.wallet.ui;

import app.wallet.ui3.WalletRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchValueContinuation extends C3.j_2 implements Function2<Object, Object, Object> {
    public final WalletRepository $repository;
    public final String $languagePreference;

    public FetchValueContinuation(WalletRepository walletRepository, String str, Continuation continuation) {
        super(2, continuation);
        this.$repository = walletRepository;
        this.$languagePreference = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((FetchValueContinuation) l((Continuation) obj2, coroutineScope)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new FetchValueContinuation(this.$repository, this.$languagePreference, continuation);
    }

    @Override
    public final Object o(Object obj) {
        // throwOnFailure rethrows when the incoming result holds a failure, so selectWallet is
        // reached only on a success value.
        ResultKt.throwOnFailure(obj);
        return this.$repository.source.selectWallet(this.$languagePreference);
    }
}
