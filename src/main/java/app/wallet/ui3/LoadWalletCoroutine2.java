/*
 * Coroutine body that loads account data for a stored wallet. g creates a copy through l, bound to
 * the completion continuation, and runs o. o passes the wallet's address to
 * WalletService.loadAccount and returns its result.
 */
package app.wallet.ui3;

import app.wallet.account.WalletService;
import io.melredex.wallet.wallet.StoredWallet;

public final class LoadWalletCoroutine2 extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WalletService $account;
    public final StoredWallet $w;

    public LoadWalletCoroutine2(WalletService walletService, StoredWallet storedWallet, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$account = walletService;
        this.$w = storedWallet;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((LoadWalletCoroutine2) l((kotlin.coroutines.Continuation) completion, (kotlinx.coroutines.CoroutineScope) scope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        // Only the service and the wallet carry over; the value argument is ignored, so every run
        // loads the address held by the captured StoredWallet.
        return new LoadWalletCoroutine2(this.$account, this.$w, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        StoredWallet storedWallet = this.$w;
        return this.$account.loadAccount(storedWallet.address);
    }
}
