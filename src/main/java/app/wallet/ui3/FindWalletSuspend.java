/*
 * A coroutine body that scans the repository's stored wallets for the first one whose address
 * matches the target keys' address. Both addresses pass through
 * Secp256k1Utils.toSafeChecksumAddress before they are compared. The matching StoredWallet is
 * returned, or null when none matches.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.crypto.Secp256k1Utils;
import app.crypto.WalletKeys;
import io.melredex.wallet.wallet.StoredWallet;
import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FindWalletSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletRepository walletStore;
    public final WalletKeys target;

    public FindWalletSuspend(WalletRepository walletStore, WalletKeys target, Continuation completion) {
        super(2, completion);
        this.walletStore = walletStore;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke builds a fresh copy bound to the given continuation through l and then runs
        // that copy. The scope argument is only cast and is not used.
        return ((FindWalletSuspend) l((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        return new FindWalletSuspend(this.walletStore, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure result, this rethrows it before the scan
        // starts.
        ResultKt.throwOnFailure(obj);
        Iterator it = this.walletStore.store.getWallets().iterator();
        while (true) {
            if (!it.hasNext()) {
                // An empty wallet list or no match ends here with null.
                return null;
            }
            Object next = it.next();
            // Both sides go through the same conversion, so the comparison is between converted
            // forms and not raw strings. The target's form is recomputed on every pass of the
            // loop. The first match wins, so if two stored wallets convert to the same form, the
            // later one is never returned.
            if (Secp256k1Utils.toSafeChecksumAddress(((StoredWallet) next).address).equals(Secp256k1Utils.toSafeChecksumAddress(this.target.address))) {
                return next;
            }
        }
    }
}
