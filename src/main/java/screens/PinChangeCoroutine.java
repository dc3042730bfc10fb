package screens;

import app.biometric.PinStore;
import kotlin.coroutines.Continuation;
import coroutineimpl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Saves a newly chosen PIN on a background dispatcher. On success the entry is cleared and
 * onDone runs; a failed save leaves the PIN as typed and shows the error in errorState.
 */
public final class PinChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final PinStore store;
	public final String newPin;
	public final MutableState loading;
	public final MutableState errorState;
	public final Function0 onDone;
	public final MutableState pinState;

	public PinChangeCoroutine(PinStore store, String newPin, MutableState loading, MutableState errorState, Function0 onDone, MutableState pinState, Continuation continuation) {
		super(2, continuation);
		this.store = store;
		this.newPin = newPin;
		this.loading = loading;
		this.errorState = errorState;
		this.onDone = onDone;
		this.pinState = pinState;
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		PinChangeCoroutine coroutine = (PinChangeCoroutine) create((Continuation) continuation, (CoroutineScope) scope);
		kotlin.Unit ret = Unit.INSTANCE;
		coroutine.invokeSuspend(ret);
		return ret;
	}

	@Override
	public final Continuation create(Continuation continuation, Object value) {
		return new PinChangeCoroutine(store, newPin, loading, errorState, onDone, pinState, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		try {
			store.savePin(newPin);
		} catch (RuntimeException e) {
			loading.setValue(Boolean.FALSE);
			String reason = e.getMessage();
			errorState.setValue(reason != null ? reason : e.toString());
			return Unit.INSTANCE;
		}
		// loading is cleared before onDone runs, as in PinVerifyCoroutine.
		loading.setValue(Boolean.FALSE);
		pinState.setValue("");
		onDone.invoke();
		return Unit.INSTANCE;
	}
}
