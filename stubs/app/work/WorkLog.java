// Stand-in for WorkManager's Logger under the callers' name app.work.WorkLog: one shared logger writing to android.util.Log.
package app.work;

import android.util.Log;

public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog();

    public static WorkLog get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
