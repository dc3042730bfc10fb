/*
 * Coroutine body that searches the wallet store for a stored wallet whose address matches a given
 * one. invoke copies the lambda onto the supplied continuation via create and runs invokeSuspend
 * directly. That method walks the store's wallet list in order and returns the first match, or
 * null when nothing matches or the list is empty.
 */
package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import app.crypto.Secp256k1Utils;
import kotlinx.coroutines.CoroutineScope;
import core.ResultKt;
import core.Unit;
import kotlin.jvm.functions.Function2;
import io.melredex.wallet.wallet.StoredWallet;
import suspending.SuspendLambda;

import java.util.Iterator;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public final class FindWalletByAddress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletRepository walletStore;
    public final String address;

    public FindWalletByAddress(WalletRepository walletStore, String address, Continuation continuation) {
        super(2, continuation);
        this.walletStore = walletStore;
        this.address = address;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((FindWalletByAddress)create((Continuation)continuationArg, (CoroutineScope)scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scopeArg) {
        return new FindWalletByAddress(this.walletStore, this.address, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The wallet list is read once and iterated in its own order, so when several wallets
        // match, the earliest one wins.
        Iterator it = this.walletStore.store.getWallets().iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            StoredWallet wallet = (StoredWallet)candidate;
            ECNamedCurveParameterSpec curve = Secp256k1Utils.curveSpec;
            // The stored and the requested address both pass through the same checksum conversion
            // before equals, so the match is on converted forms rather than raw strings.
            if (Secp256k1Utils.toSafeChecksumAddress(wallet.address).equals(Secp256k1Utils.toSafeChecksumAddress(this.address))) {
                return candidate;
            }
        }
        return null;
    }
}
