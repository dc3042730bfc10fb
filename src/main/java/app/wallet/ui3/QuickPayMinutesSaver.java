/*
 * Click action that saves one quick-pay duration choice. It stores the minutes in the pin store's
 * preferences, sets SigningPolicy.lastVerifiedAt to zero, updates the selected-minutes state and
 * shows a confirmation toast.
 */
package app.wallet.ui3;

import base.UnitValue;
import app.melredex.SealToastState;
import kotlin.jvm.functions.Function0;
import app.util2.CommonUtils;
import ranges.RangeUtils;
import runtime.MutableStateHolder;
import app.biometric.PinStore;
import app.biometric.SigningPolicy;

public final class QuickPayMinutesSaver implements Function0 {
    public final PinStore pinStore;
    public final int minutes;
    public final SealToastState toastState;
    public final MutableStateHolder selectedMinutes;

    public QuickPayMinutesSaver(int minutes, MutableStateHolder mutableState, PinStore pinStore, SealToastState toastState) {
        this.pinStore = pinStore;
        this.minutes = minutes;
        this.toastState = toastState;
        this.selectedMinutes = mutableState;
    }

    @Override
    public final Object invoke() {
        // The stored value is clamped to 0..60, so 90 stores 60, while the state and toast below
        // use the unclamped minutes.
        this.pinStore.prefs.edit().putInt("quick_pay_minutes", RangeUtils.clamp(this.minutes, 0, 60)).apply();
        SigningPolicy.lastVerifiedAt = 0L;
        this.selectedMinutes.setValue(Integer.valueOf(this.minutes));
        // Zero minutes shows the message that password-free payment is off; any other value is
        // formatted into the message that it is set to that many minutes.
        SealToastState.show(this.toastState, this.minutes == 0 ? CommonUtils.text("已关闭免密支付") : CommonUtils.format("已设为 {0} 分钟", Integer.valueOf(this.minutes)), false, true, null, null, 26);
        return UnitValue.INSTANCE;
    }
}
