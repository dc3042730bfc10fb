/*
 * Coroutine body run after a PIN check that either hands control to an unlock callback or updates
 * three pieces of screen state. When locked is true, only onUnlock runs and no state is touched.
 * Otherwise busy is cleared, an error message is chosen from the PinStore's remaining lockout
 * time, and the entered PIN is wiped. create copies every field into a new instance for the given
 * continuation.
 */
package app.wallet.ui3;

import app.biometric.PinStore;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import core.ResultKt;
import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util2.CommonUtils;
import runtime.MutableStateHolder;
import strings.TransactionCardFormatter;
import suspending.SuspendLambda;

public final class PinLockoutHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean locked;
    public final Function0 onUnlock;
    public final PinStore lockTimer;
    public final MutableStateHolder busy;
    public final MutableStateHolder errorMessage;
    public final MutableStateHolder pinInput;

    public PinLockoutHandler(boolean locked, Function0 onUnlock, PinStore pinStore, MutableStateHolder busy, MutableStateHolder errorMessage, MutableStateHolder pinInput, Continuation continuation) {
        super(2, continuation);
        this.locked = locked;
        this.onUnlock = onUnlock;
        this.lockTimer = pinStore;
        this.busy = busy;
        this.errorMessage = errorMessage;
        this.pinInput = pinInput;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((PinLockoutHandler)create((Continuation)continuationArg, (CoroutineScope)scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scopeArg) {
        return new PinLockoutHandler(this.locked, this.onUnlock, this.lockTimer, this.busy, this.errorMessage, this.pinInput, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.locked) {
            this.onUnlock.invoke();
            return Unit.INSTANCE;
        }
        // Busy is reset before the message is built, so the screen stops showing progress
        // whichever message follows.
        this.busy.setValue(Boolean.FALSE);
        long remaining = this.lockTimer.lockRemainingMillis();
        String text;
        // Any positive remainder selects the lockout message: 1500 ms becomes (1500 + 999) / 1000
        // = 2 seconds, and 1 ms becomes 1. Zero or a negative value falls through to the wrong-PIN
        // text.
        if (remaining > 0L) {
            // Remaining lockout rounded up to whole seconds.
            text = TransactionCardFormatter.replace(CommonUtils.localizeText("尝试次数过多，请 {n} 秒后再试"), "{n}", String.valueOf((remaining + 999L) / 1000L));
        } else {
            text = CommonUtils.localizeText("PIN 不正确");
        }
        this.errorMessage.setValue(text);
        // Clearing the input after setting the message leaves the field empty for the next
        // attempt.
        this.pinInput.setValue("");
        return Unit.INSTANCE;
    }
}
