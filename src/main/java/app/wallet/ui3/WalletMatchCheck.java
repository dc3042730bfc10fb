/*
 * Coroutine block that may record a wallet match and then calls a completion callback. g makes a
 * fresh copy through l, which reuses every captured field with the new continuation, then runs o
 * with Unit. o returns at once when attempts is zero or negative. Otherwise, unless walletChecked
 * is already true, it reads the repository's current wallet and sets matchState to TRUE when
 * app.wallet.ui2.C_2.n(matched, wallet) returns true. onComplete then runs whether or not a match
 * was found.
 */
package app.wallet.ui3;

import app.melredex.SealToastState;
import io.melredex.wallet.wallet.StoredWallet;

public final class WalletMatchCheck extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int attempts;
    public final boolean walletChecked;
    public final WalletRepository viewModel;
    public final SealToastState wallet;
    public final kotlin.jvm.functions.Function0 onComplete;
    public final T.Y_2 matchState;

    public WalletMatchCheck(int attempts, boolean walletChecked, WalletRepository walletRepository, SealToastState walletSession, kotlin.jvm.functions.Function0 clickHandler, T.Y_2 mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.attempts = attempts;
        this.walletChecked = walletChecked;
        this.viewModel = walletRepository;
        this.wallet = walletSession;
        this.onComplete = clickHandler;
        this.matchState = mutableState2;
    }

    @Override
    public final Object g(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) object;
        WalletMatchCheck check = (WalletMatchCheck) l((kotlin.coroutines.Continuation) object2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        check.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object obj) {
        kotlin.jvm.functions.Function0 onComplete = this.onComplete;
        T.Y_2 matchState = this.matchState;
        return new WalletMatchCheck(attempts, walletChecked, viewModel, wallet, onComplete, matchState, completion);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A non-positive attempts value skips both the match and onComplete, so anything waiting
        // on that callback gets no call.
        if (this.attempts <= 0) {
            return unit;
        }
        if (!this.walletChecked) {
            StoredWallet matched = (StoredWallet) this.viewModel.state.currentWallet.getValue();
            if (matched != null && app.wallet.ui2.C_2.n(matched, this.wallet)) {
                this.matchState.setValue(Boolean.TRUE);
            }
        }
        this.onComplete.invoke();
        return unit;
    }
}
