/*
 * Performs one PIN check away from the composable. It first reports any active lockout. Otherwise
 * it verifies the typed PIN through PinStore, clears loading, and either calls onUnlocked or shows
 * a message and empties the PIN field. invoke builds a fresh instance bound to the given
 * continuation and runs its body at once, which finishes in a single pass because the body never
 * suspends.
 */
package app.biometric;

import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import strings.StringsKt;
import app.util2.CommonUtils;

public final class PinVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	
	public final PinStore store;
	public final Function0 onUnlocked;
	public final MutableState loading;
	public final MutableState message;
	public final MutableState pin;

    public PinVerifyCoroutine(PinStore store, Function0 onUnlocked, MutableState loading, MutableState message, MutableState pin, Continuation continuation) {
		super(2, continuation);
		this.store = store;
		this.onUnlocked = onUnlocked;
		this.loading = loading;
		this.message = message;
		this.pin = pin;
	}
	
	@Override
	public final Object invoke(Object scope, Object continuation) {
		CoroutineScope cs = (CoroutineScope) scope;
		PinVerifyCoroutine coroutine = (PinVerifyCoroutine) create((Continuation) continuation, cs);
		kotlin.Unit ret = Unit.INSTANCE;
		coroutine.invokeSuspend(ret);
		return ret;
	}
	
	@Override
	public final Continuation create(Continuation continuation, Object value) {
		return new PinVerifyCoroutine(store, onUnlocked, loading, message, pin, continuation);
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		long lr;
		lr = store.lockRemainingMillis();
		if(lr > 0L) {
			loading.setValue(Boolean.FALSE);
			// Seconds are rounded up: 1001 ms left shows 2 and 30000 ms shows 30, so the text
			// never reads 0 while still locked.
			message.setValue(StringsKt.replace(CommonUtils.localizeText("尝试次数过多，请 {n} 秒后再试"), "{n}", String.valueOf((lr + 999) / 1000)));
		} else {
			Object o;
			boolean ok;
			o = pin.getValue();
			ok = store.verifyPin((String) o);
			loading.setValue(Boolean.FALSE);
			if(ok) {
				onUnlocked.invoke();
			} else {
				// Read again because this failure may itself have started a lockout, such as the
				// 30 s one on the sixth failure.
				lr = store.lockRemainingMillis();
				message.setValue(lr > 0L ? StringsKt.replace(CommonUtils.localizeText("尝试次数过多，请 {n} 秒后再试"), "{n}", String.valueOf((lr + 999) / 1000)) : CommonUtils.localizeText("PIN 不正确"));
				pin.setValue("");
			}
		}
		return Unit.INSTANCE;
	}

}
