/*
 * Handles one click or result callback, chosen by the variant number set at construction. It can
 * copy a wallet address or some text to the clipboard with a toast message, match the
 * transfer-notification setting to a permission result, or open an explorer link in an app that
 * can view it. Each branch casts its single argument to the type that variant expects and returns
 * the Kotlin Unit value, so an argument of the wrong type for the variant fails with a
 * ClassCastException.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import settings.AppSettings;
import base.Outcome;
import base.Results;
import base.UnitValue;
import app.melredex.SealToastState;
import kotlin.jvm.functions.Function1;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;
import layouts.ColumnReceiver;
import kotlinx.coroutines.flow.StateFlow;
import support.Checks;

/**
 * Variants 0 and 3 take a String, 1 and 4 take a Boolean permission result, 2 takes a URL string,
 * and any other value takes a StoredWallet.
 */
public final class ClickActionHandler implements Function1 {
    public final int variant;
    public final Context context;
    public final SealToastState toastState;

    /**
     * The ColumnReceiver parameter is not stored, and this constructor always sets variant 2, the
     * explorer-link branch.
     */
    public ClickActionHandler(ColumnReceiver scope, Context context, SealToastState toastState) {
        this.variant = 2;
        this.context = context;
        this.toastState = toastState;
    }

    public ClickActionHandler(Context context, SealToastState toastState, int variant) {
        this.variant = variant;
        this.context = context;
        this.toastState = toastState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String addr = (String) obj;
                Checks.requireParam(addr, "addr");
                // The clipboard helper receives a ShowMessageAction with selector 7; branch 3 uses
                // selector 15 and the default branch uses 22 for the same call shape.
                WalletScreensKt.copyToClipboard(this.context, addr, false, new ShowMessageAction(this.toastState, 7));
                return UnitValue.INSTANCE;
            case 1:
                boolean granted = ((Boolean) obj).booleanValue();
                // Reads the current value of the shared notificationsEnabled StateFlow; the cast
                // assumes the flow holds a Boolean.
                boolean enabled = ((Boolean) ((StateFlow) AppSettings.notificationsEnabled).getValue()).booleanValue();
                // Alerts stay on only when the permission was granted.
                boolean keepEnabled = false;
                if (granted) {
                    keepEnabled = enabled;
                }
                // The setting is written on every call. A granted result stores the current value
                // again, and a denial stores false: granted=false with enabled=true stores false.
                AppSettings.setTransferNotifications(this.context, keepEnabled);
                if (!granted) {
                    // The toast says notification permission was not obtained, so transfer
                    // notifications are off and must be allowed in system settings before they can
                    // be turned on.
                    SealToastState.show(this.toastState, CommonUtils.text("未获得通知权限，转账通知已关闭。请在系统设置中允许通知后再开启。"), true, false, null, null, 28);
                }
                return UnitValue.INSTANCE;
            case 2:
                Context context = this.context;
                String str = (String) obj;
                SealToastState sealToastState = this.toastState;
                Checks.requireParam(str, "explorer");
                // An ACTION_VIEW intent on the parsed URL lets the system pick an app that can
                // open the link.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                Object result = UnitValue.INSTANCE;
                // Any Throwable from startActivity, such as ActivityNotFoundException when no app
                // can handle the link, is caught and wrapped as a failure result instead of
                // propagating.
                try {
                    context.startActivity(intent);
                } catch (Throwable th) {
                    result = Results.failure(th);
                }
                // A non-null exception here means startActivity threw, which shows the "no browser
                // app available" toast; the branch returns Unit either way.
                if (Outcome.exceptionOf(result) != null) {
                    SealToastState.show(sealToastState, CommonUtils.text("没有可用的浏览器应用"), true, false, null, null, 28);
                }
                return UnitValue.INSTANCE;
            case 3:
                String text = (String) obj;
                Checks.requireParam(text, "text");
                WalletScreensKt.copyToClipboard(this.context, text, false, new ShowMessageAction(this.toastState, 15));
                return UnitValue.INSTANCE;
            case 4:
                // Repeats the variant 1 steps for the same Boolean permission result.
                boolean granted2 = ((Boolean) obj).booleanValue();
                boolean enabled2 = ((Boolean) ((StateFlow) AppSettings.notificationsEnabled).getValue()).booleanValue();
                boolean keepEnabled2 = false;
                if (granted2) {
                    keepEnabled2 = enabled2;
                }
                AppSettings.setTransferNotifications(this.context, keepEnabled2);
                if (!granted2) {
                    SealToastState.show(this.toastState, CommonUtils.text("未获得通知权限，转账通知已关闭。请在系统设置中允许通知后再开启。"), true, false, null, null, 28);
                }
                return UnitValue.INSTANCE;
            default:
                // Any variant above 4 lands here and copies the address stored on the wallet
                // instead of a string passed in.
                StoredWallet w = (StoredWallet) obj;
                Checks.requireParam(w, "w");
                ShowMessageAction showMessage = new ShowMessageAction(this.toastState, 22);
                WalletScreensKt.copyToClipboard(this.context, w.address, false, showMessage);
                return UnitValue.INSTANCE;
        }
    }
}
