/*
 * Coroutine step that, on API 33 and above with the notificationsEnabled setting on, checks
 * POST_NOTIFICATIONS and, when the permission is not granted and has not been asked for before,
 * records the ask in the pimu_prefs preferences and passes the permission name to $notifier.o0. g
 * builds a fresh instance through l and runs o on it. o does all of its work in one pass and
 * returns w3.z_2.a.
 */
package app.wallet.ui3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import settings.AppSettings;

public final class NotificationPermissionAction extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final d.k_2 $notifier;

    public NotificationPermissionAction(Context context, d.k_2 notifier, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$notifier = notifier;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((NotificationPermissionAction) l((kotlin.coroutines.Continuation) obj2, obj)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        return new NotificationPermissionAction(this.$context, this.$notifier, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // Below API 33, or when AppSettings.notificationsEnabled holds false, nothing below runs;
        // the flow's value is read once at this point and not observed afterwards.
        if (Build.VERSION.SDK_INT >= 33 && ((Boolean) ((kotlinx.coroutines.flow.MutableStateFlow) AppSettings.notificationsEnabled).getValue()).booleanValue()) {
            Context context = this.$context;
            // Only a result of 0 from u4.d_2.p counts as granted; any other value makes mode
            // REQUEST_PERMISSION below.
            boolean granted = u4.d_2.p(context, "android.permission.POST_NOTIFICATIONS") == 0;
            Object mode = PermissionMode.ENABLE;
            if (Build.VERSION.SDK_INT >= 33 && !granted) {
                mode = PermissionMode.REQUEST_PERMISSION;
            }
            SharedPreferences sharedPreferences = context.getSharedPreferences("pimu_prefs", 0);
            // Ask for the permission only once
            if (mode == PermissionMode.REQUEST_PERMISSION && !sharedPreferences.getBoolean("notify_asked", false)) {
                // The flag is written before the request is sent, so a request that does not go
                // through is still never repeated from this path.
                sharedPreferences.edit().putBoolean("notify_asked", true).apply();
                this.$notifier.o0("android.permission.POST_NOTIFICATIONS");
            }
        }
        return w3.z_2.a;
    }
}
