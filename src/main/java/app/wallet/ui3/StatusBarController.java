/*
 * Zero-argument action with three behaviours chosen by id, each using target and the enabled flag.
 * Id 0 passes the inverse of enabled to a Function1. Id 1 plays a short vibration when enabled is
 * true and the haptics setting is ON. Any other id sets the system bar appearance on the window of
 * the view's activity.
 */
package app.wallet.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;

import app.share.ShareScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import settings.HapticsMode;

public final class StatusBarController implements Function0 {
    public final int id;
    /**
     * Its runtime type depends on id: a Function1 for 0, a Context for 1, and a View for any other
     * id.
     */
    public final Object target;
    public final boolean enabled;

    public StatusBarController(int id, Object target, boolean enabled) {
        this.id = id;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // enabled true sends false, so the callback receives the toggled state rather than
                // the current one.
                Boolean toggled = !this.enabled;
                ((Function1) this.target).invoke(toggled);
                return Unit.INSTANCE;
            }
            case 1:
                if (this.enabled) {
                    Context context = (Context) this.target;
                    Intrinsics.checkNotNullParameter(context, "context");
                    if (((kotlinx.coroutines.flow.MutableStateFlow) AppSettings.haptics).getValue() == HapticsMode.ON) {
                        Vibrator vibrator = ShareScreens.getVibrator(context);
                        if (vibrator != null) {
                            // A 50 ms one-shot vibration; -1 is the platform's default-amplitude
                            // value.
                            vibrator.vibrate(VibrationEffect.createOneShot(50L, -1));
                        }
                    }
                }
                return Unit.INSTANCE;
            default: {
                Context context2 = ((View) this.target).getContext();
                // A view whose context is not itself an Activity, such as a wrapping context,
                // leaves the window unchanged.
                Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                if (activity != null) {
                    Window window = activity.getWindow();
                    View decorView = activity.getWindow().getDecorView();
                    if (Build.VERSION.SDK_INT >= 30) {
                        new t1.l_2(21, decorView).c = decorView;
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    q2.u_2 insetsController;
                    // Picks one of three insets controller classes by API level: 35 and above, 30
                    // to 34, or below 30.
                    if (sdk >= 35) {
                        insetsController = new t1.Z_2(window);
                    } else if (sdk >= 30) {
                        insetsController = new t1.Y_2(window);
                    } else {
                        insetsController = new t1.X_2(window);
                    }
                    boolean lightBars = !this.enabled;
                    insetsController.E(lightBars);
                    insetsController.D(lightBars);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for the haptic path; it fixes id to 1 and uses a Context as the target.
     */
    public StatusBarController(Context context, boolean enabled) {
        this.id = 1;
        this.enabled = enabled;
        this.target = context;
    }
}
