// Stands in for androidx.work.impl.utils.WakeLocks under its short name: a(context, tag) a partial wake lock tagged for WorkManager.
package r2;

import android.content.Context;
import android.os.PowerManager;

public final class i_2 {
    private i_2() {
    }

    public static PowerManager.WakeLock a(Context context, String tag) {
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
