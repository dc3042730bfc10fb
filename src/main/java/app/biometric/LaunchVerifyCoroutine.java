/*
 * Coroutine body that shows the unlock prompt at startup, but only when verified reads false,
 * active reads true and the stored "launch_verify" preference is true (it defaults to false when
 * unset). It also needs a non-null activity and request code; otherwise it finishes without
 * prompting. The prompt receives a StateSetterAction of kind 13 over verified and a ResultMapper
 * of kind 28.
 */
package app.biometric;

import T.A_2;
import T.Y_2;

import kotlinx.coroutines.CoroutineScope;

import app.wallet.ui3.StateSetterAction;

import io.melredex.wallet.MainActivity;

import app.support.ComposeHelpers;

import app.upload2.ResultMapper;

import app.util2.CommonUtils;

public final class LaunchVerifyCoroutine extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PinStore pinStore;
    public final MainActivity activity;
    public final Integer requestCode;
    public final Y_2 verified;
    public final Y_2 active;

    public LaunchVerifyCoroutine(PinStore pinStore, MainActivity activity, Integer requestCode, Y_2 verified, Y_2 active,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.pinStore = pinStore;
        this.activity = activity;
        this.requestCode = requestCode;
        this.verified = verified;
        this.active = active;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Creates a fresh instance tied to the given continuation through l, then runs its body
        // with Unit.
        LaunchVerifyCoroutine coroutine = (LaunchVerifyCoroutine) l((kotlin.coroutines.Continuation) continuationArg, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        Y_2 verified = this.verified;
        Y_2 active = this.active;
        // Copies the captured fields into a new instance; the value argument is ignored.
        return new LaunchVerifyCoroutine(pinStore, activity, requestCode, verified, active, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        Y_2 verified = this.verified;
        A_2 composeState = PinLockScreens.pinLockLocal;
        // The conditions are checked in order, so the preference is read only when the user is not
        // yet verified and the screen is active.
        if (!(Boolean) verified.getValue() && (Boolean) active.getValue() && pinStore.prefs.getBoolean("launch_verify", false)) {
            MainActivity activity = this.activity;
            if (activity != null) {
                Integer requestCode = this.requestCode;
                if (requestCode != null) {
                    ComposeHelpers.showBiometricPrompt(activity, CommonUtils.localizeText("\u89e3\u9501 PimuWallet"), requestCode,
                            new StateSetterAction(verified, 13), new ResultMapper(28));
                }
            }
        }
        return w3.z_2.a;
    }
}
