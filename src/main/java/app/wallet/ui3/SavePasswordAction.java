package app.wallet.ui3;

import app.biometric.PinStore;
import app.biometric.SigningPolicy;
import app.melredex.SealToastState;
import app.util2.CommonUtils;

/**
 * g builds a fresh copy through l and runs o on it. The copies share the captured state holders;
 * the continuation is not shared.
 */
public final class SavePasswordAction extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PinStore $prefs;
    public final SealToastState $snackbarState;
    public final T.Y_2 $pinEnabled;
    public final T.Y_2 $isPinRequired;
    public final T.Y_2 $showBiometricPrompt;
    public final T.Y_2 $biometricEnabled;
    public final T.Y_2 $passwordSaved;
    public final T.Y_2 $isProcessing;

    public SavePasswordAction(PinStore prefs, SealToastState snackbarState,
            T.Y_2 pinEnabled, T.Y_2 isPinRequired,
            T.Y_2 showBiometricPrompt, T.Y_2 biometricEnabled,
            T.Y_2 passwordSaved, T.Y_2 isProcessing,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$prefs = prefs;
        this.$snackbarState = snackbarState;
        this.$pinEnabled = pinEnabled;
        this.$isPinRequired = isPinRequired;
        this.$showBiometricPrompt = showBiometricPrompt;
        this.$biometricEnabled = biometricEnabled;
        this.$passwordSaved = passwordSaved;
        this.$isProcessing = isProcessing;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SavePasswordAction) l((kotlin.coroutines.Continuation) obj2, obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SavePasswordAction(this.$prefs, this.$snackbarState, this.$pinEnabled, this.$isPinRequired, this.$showBiometricPrompt, this.$biometricEnabled, this.$passwordSaved, this.$isProcessing, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        this.$pinEnabled.setValue(Boolean.TRUE);
        // The PIN and biometric branches are independent, so both can apply in one run. Each
        // branch clears its own trigger flag, so a later run does not repeat it.
        if (((Boolean) this.$isPinRequired.getValue()).booleanValue()) {
            this.$prefs.setLaunchVerify(true);
            this.$showBiometricPrompt.setValue(Boolean.TRUE);
            this.$isPinRequired.setValue(Boolean.FALSE);
        }
        if (((Boolean) this.$biometricEnabled.getValue()).booleanValue()) {
            this.$prefs.prefs.edit().putBoolean("biometric_pay", true).apply();
            // Zeroed in the same step that writes biometric_pay, so the two always change
            // together.
            SigningPolicy.lastVerifiedAt = 0L;
            this.$passwordSaved.setValue(Boolean.TRUE);
            this.$biometricEnabled.setValue(Boolean.FALSE);
        }
        // pinEnabled is set at the start but never cleared here; only isProcessing is reset. The
        // toast shows on every run, even when neither branch ran.
        this.$isProcessing.setValue(Boolean.FALSE);
        SealToastState.show(this.$snackbarState, CommonUtils.localize("钱包密码已设置"), false, true, null, null, 26);
        return w3.z_2.a;
    }
}
