/*
 * Runs when a PIN is submitted. For kind 0, a PIN shorter than four characters only sets the
 * message. A longer PIN raises loading and launches PinVerifyCoroutine on Dispatchers.Default in
 * the supplied scope; that coroutine does the hashing and clears loading itself.
 */
package app.biometric;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import runtime.MutableState;
import screens.PinChangeCoroutine;
import kotlin.Unit;
import app.util2.CommonUtils;

/* Submits the entered PIN: kind 0 verifies it, any other kind hands it to PinChangeCoroutine. */
public final class PinSubmitAction implements Function0 {
	
	public final int kind;
	public final CoroutineScope scope;
	public final MutableState pin;
	public final MutableState message;
	public final MutableState loading;
	public final PinStore store;
	public final Function0 onUnlocked;

    public PinSubmitAction(CoroutineScope scope, MutableState pin, MutableState message, MutableState loading, PinStore store, Function0 onUnlocked, int kind) {
		this.kind = kind;
		this.scope = scope;
		this.pin = pin;
		this.message = message;
		this.loading = loading;
		this.store = store;
		this.onUnlocked = onUnlocked;
	}
	
	@Override
	public final Object invoke() {
		kotlin.Unit ret = Unit.INSTANCE;
		CoroutineScope cs = scope;
		if(kind != 0) {
			pin.setValue("");
			if(((String) message.getValue()).length() < 4) {
				pin.setValue(CommonUtils.localizeText("PIN 至少 4 位"));
			} else {
				String pinVal;
				pinVal = (String) message.getValue();
				loading.setValue(Boolean.TRUE);
				CoroutineBuilders.launch(cs, Dispatchers.Default, null, new PinChangeCoroutine(store, pinVal, loading, pin, onUnlocked, message, null), 2);
			}
		} else {
			// Four characters is the minimum before a background check starts.
			if(((String) pin.getValue()).length() < 4) {
				message.setValue(CommonUtils.localizeText("PIN 至少 4 位"));
			} else {
				loading.setValue(Boolean.TRUE);
				// Launched on Dispatchers.Default because verifyPin runs the costly
				// 60,000-iteration PBKDF2 hash.
				CoroutineBuilders.launch(cs, Dispatchers.Default, null, new PinVerifyCoroutine(store, onUnlocked, loading, message, pin, null), 2);
			}
		}
		return ret;
	}

}
