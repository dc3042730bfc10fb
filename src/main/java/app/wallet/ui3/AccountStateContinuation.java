/*
 * Runs the clipboard address check as a coroutine body with two arguments, a scope and a
 * completion. Calling g makes a fresh copy through l, bound to the completion and holding the
 * scope, then runs o on it with Unit. o hands the captured flags, store, wallet list, toast and
 * context, with that scope, to clipboardAddressCheckJob, and returns Unit.
 */
package app.wallet.ui3;

import android.content.Context;
import app.biometric.PinStore;
import app.melredex.SealToastState;

import java.util.List;

/**
 * Effect body of ObserveStore: once per key change, runs the clipboard address check while the
 * screen is started and unlocked.
 */
public final class AccountStateContinuation extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean started;
    public final boolean unlocked;
    public final PinStore store;
    public final List wallets;
    public final SealToastState toast;
    public final Context context;
    /**
     * Only l sets this, on the copy it returns, so o sees a scope only when the job was built
     * through l.
     */
    public kotlinx.coroutines.CoroutineScope scope;

    public AccountStateContinuation(boolean started, boolean unlocked, PinStore store, List wallets, SealToastState toast,
            Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.started = started;
        this.unlocked = unlocked;
        this.store = store;
        this.wallets = wallets;
        this.toast = toast;
        this.context = context;
    }

    @Override
    public final Object g(Object object, Object object2) {
        // The two arguments are swapped going into l: the second one is the completion and the
        // first one becomes the scope.
        AccountStateContinuation job = (AccountStateContinuation) l((kotlin.coroutines.Continuation) object2, object);
        return job.o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object obj) {
        // Each call makes a new job with the same captured values, so parallel runs never share a
        // scope.
        AccountStateContinuation job = new AccountStateContinuation(started, unlocked, store, wallets, toast, context, completion);
        job.scope = (kotlinx.coroutines.CoroutineScope) obj;
        return job;
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        ClipboardAddressCheckJobKt.clipboardAddressCheckJob(scope, started, unlocked, store, wallets, toast, context);
        return kotlin.Unit.INSTANCE;
    }
}
