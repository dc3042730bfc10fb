package actions;

import app.biometric.PinStore;
import app.melredex.SealToastState;

import kotlin.jvm.functions.Function1;

import runtime.MutableStateHolder;

/**
 * The "verify on start" switch of the security settings. Turning it on asks for the wallet PIN
 * (set or checked in the passcode dialog, whose result turns the check on); turning it off asks
 * for a confirmation first.
 */
public final class StartupLockToggle implements Function1 {
    public final PinStore pinStore;
    public final SealToastState toast;
    public final MutableStateHolder pinEnabled;
    public final MutableStateHolder launchVerify;
    public final MutableStateHolder pendingLaunchVerify;
    public final MutableStateHolder passcodeDialogShown;
    public final MutableStateHolder disablePrompt;
    public final int kind;

    public StartupLockToggle(PinStore pinStore, SealToastState toast, MutableStateHolder pinEnabled,
            MutableStateHolder launchVerify, MutableStateHolder pendingLaunchVerify,
            MutableStateHolder passcodeDialogShown, MutableStateHolder disablePrompt, int kind) {
        this.pinStore = pinStore;
        this.toast = toast;
        this.pinEnabled = pinEnabled;
        this.launchVerify = launchVerify;
        this.pendingLaunchVerify = pendingLaunchVerify;
        this.passcodeDialogShown = passcodeDialogShown;
        this.disablePrompt = disablePrompt;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        if (((Boolean) checked).booleanValue()) {
            pendingLaunchVerify.setValue(Boolean.TRUE);
            passcodeDialogShown.setValue(Boolean.TRUE);
        } else {
            disablePrompt.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
