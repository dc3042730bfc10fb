/*
 * Builds the record for an imported wallet and passes it to the repository's store in one
 * createWallet call. Whatever that call returns becomes the coroutine result. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. The mode string chooses the name
 * prefix and decides whether the last three optional arguments are filled or left null.
 */
package app.wallet.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.crypto.WalletKeys;

public final class ImportWalletCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletRepository repo;
    public final WalletKeys wallet;
    public final String mode;
    public final String hint;
    /** The name typed on the import page; blank keeps the generated "Restored"/"Imported" name. */
    public final String label;

    public ImportWalletCoroutine(WalletRepository repo, WalletKeys wallet, String mode, String hint, String label,
            Continuation continuation) {
        super(2, continuation);
        this.repo = repo;
        this.wallet = wallet;
        this.mode = mode;
        this.hint = hint;
        this.label = label;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so createWallet is never reached
        // after an error.
        ResultKt.throwOnFailure(obj);
        // Only when mode equals the fixed literal are the hint (after T0), the wallet address and
        // an Integer 0 passed; any other mode passes null for all three. The name comes from label
        // (after T0) when z0 is false for it, otherwise from 'Restored ' or 'Imported ' joined to
        // Q0(6, address), with the same mode test choosing the prefix.
        return this.repo.store.createWallet(
                this.wallet.address, this.wallet.publicKey, this.wallet.privateKey,
                !S3.o_2.z0(this.label) ? S3.o_2.T0(this.label).toString() : Intrinsics.areEqual(this.mode, "\u52a9\u8bb0\u8bcd")
                        ? "Restored ".concat(S3.o_2.Q0(6, this.wallet.address))
                        : "Imported ".concat(S3.o_2.Q0(6, this.wallet.address)),
                Intrinsics.areEqual(this.mode, "\u52a9\u8bb0\u8bcd")
                        ? S3.o_2.T0(this.hint).toString()
                        : null,
                Intrinsics.areEqual(this.mode, "\u52a9\u8bb0\u8bcd") ? this.wallet.address : null,
                Intrinsics.areEqual(this.mode, "\u52a9\u8bb0\u8bcd") ? new Integer(0) : null,
                true);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImportWalletCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ImportWalletCoroutine(this.repo, this.wallet, this.mode, this.hint, this.label, continuation);
    }
}
