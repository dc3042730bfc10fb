/*
 * Coroutine step that marks the PIN as enabled, then turns on whichever of the launch-verify and
 * biometric-pay options were pending, closes the passcode dialog and shows a localized toast. The
 * eight captured holders are copied unchanged into each fresh instance that l creates for g.
 * Everything runs in o in one pass, with no suspension point.
 */
package app.wallet.ui3;

import app.biometric.PinStore;
import app.biometric.SigningPolicy;
import app.melredex.SealToastState;
import app.util2.CommonUtils;

public final class SavePasswordAction extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PinStore $prefs;
    public final SealToastState $snackbarState;
    public final T.Y_2 $pinEnabled;
    public final T.Y_2 $pendingLaunchVerify;
    public final T.Y_2 $launchVerify;
    public final T.Y_2 $pendingBiometricPay;
    public final T.Y_2 $biometricPay;
    public final T.Y_2 $passcodeDialogShown;

    public SavePasswordAction(PinStore prefs, SealToastState snackbarState,
            T.Y_2 pinEnabled, T.Y_2 pendingLaunchVerify,
            T.Y_2 launchVerify, T.Y_2 pendingBiometricPay,
            T.Y_2 biometricPay, T.Y_2 passcodeDialogShown,
            kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$prefs = prefs;
        this.$snackbarState = snackbarState;
        this.$pinEnabled = pinEnabled;
        this.$pendingLaunchVerify = pendingLaunchVerify;
        this.$launchVerify = launchVerify;
        this.$pendingBiometricPay = pendingBiometricPay;
        this.$biometricPay = biometricPay;
        this.$passcodeDialogShown = passcodeDialogShown;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SavePasswordAction) l((kotlin.coroutines.Continuation) obj2, obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SavePasswordAction(this.$prefs, this.$snackbarState, this.$pinEnabled, this.$pendingLaunchVerify, this.$launchVerify, this.$pendingBiometricPay, this.$biometricPay, this.$passcodeDialogShown, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // Set unconditionally, before either pending check runs.
        this.$pinEnabled.setValue(Boolean.TRUE);
        // A pending launch-verify choice is saved through PinStore, mirrored into launchVerify,
        // then cleared, so a second run does not apply it again.
        if (((Boolean) this.$pendingLaunchVerify.getValue()).booleanValue()) {
            this.$prefs.setLaunchVerify(true);
            this.$launchVerify.setValue(Boolean.TRUE);
            this.$pendingLaunchVerify.setValue(Boolean.FALSE);
        }
        // Biometric pay is written straight into the store's prefs under biometric_pay with
        // apply(), and SigningPolicy.lastVerifiedAt is reset to 0 in the same step before the
        // state holders are updated.
        if (((Boolean) this.$pendingBiometricPay.getValue()).booleanValue()) {
            this.$prefs.prefs.edit().putBoolean("biometric_pay", true).apply();
            SigningPolicy.lastVerifiedAt = 0L;
            this.$biometricPay.setValue(Boolean.TRUE);
            this.$pendingBiometricPay.setValue(Boolean.FALSE);
        }
        // pinEnabled is set at the start but never cleared here; only passcodeDialogShown is reset. The
        // toast shows on every run, even when neither branch ran.
        this.$passcodeDialogShown.setValue(Boolean.FALSE);
        // The toast is shown after every state change above has already been applied.
        SealToastState.show(this.$snackbarState, CommonUtils.localize("钱包密码已设置"), false, true, null, null, 26);
        return w3.z_2.a;
    }
}
