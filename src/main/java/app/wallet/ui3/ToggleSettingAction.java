/*
 * Handles a switch change for one of two PinStore preferences. invoke takes the new Boolean and
 * writes it under "biometric_pay" for kind 0 or "clipboard_watch" for any other kind. It then
 * mirrors the value into the state holder and shows a localized on or off toast.
 */
package app.wallet.ui3;

import app.biometric.PinStore;
import app.biometric.SigningPolicy;
import app.melredex.SealToastState;
import app.util2.CommonUtils;

public final class ToggleSettingAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public final PinStore prefs;

    public final SealToastState messages;

    public final T.Y_2 state;

    /**
     * The parameters arrive in a different order from the fields: kind, state, store, toast.
     */
    public ToggleSettingAction(int kind, T.Y_2 mutableState2, PinStore pinStore, SealToastState toastState) {
        this.kind = kind;
        this.prefs = pinStore;
        this.messages = toastState;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        PinStore store;
        boolean on2 = ((Boolean) p1).booleanValue();
        switch (kind) {
            case 0: {
                store = prefs;
                PinStore store2 = store;
                // apply writes the preference asynchronously, so the state and toast update
                // without waiting for storage.
                store2.prefs.edit().putBoolean("biometric_pay", on2).apply();
                // Resetting SigningPolicy.lastVerifiedAt to 0 happens only for the payment
                // setting, both when it is enabled and when it is disabled.
                SigningPolicy.lastVerifiedAt = 0L;
                SealToastState msgs = messages;
                state.setValue((Boolean) on2);
                String label = CommonUtils.localizeText(on2 ? "已开启支付验证" : "已关闭支付验证");
                SealToastState.show(msgs, label, false, on2, null, null, 26);
                return w3.z_2.a;
            }
            default: {
                store = prefs;
                PinStore store2 = store;
                store2.prefs.edit().putBoolean("clipboard_watch", on2).apply();
                SealToastState msgs = messages;
                state.setValue((Boolean) on2);
                String label = CommonUtils.localizeText(on2 ? "已开启剪贴板识别" : "已关闭剪贴板识别");
                SealToastState.show(msgs, label, false, on2, null, null, 26);
                return w3.z_2.a;
            }
        }
    }
}
