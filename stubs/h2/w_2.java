// Stands in for androidx.work.Logger under its short name: d() the shared logger, e(tag, message) a debug line to android.util.Log.
package h2;

import android.util.Log;

public class w_2 {
    private static final w_2 INSTANCE = new w_2();

    public static w_2 d() {
        return INSTANCE;
    }

    public void e(String tag, String message) {
        Log.d(tag, message);
    }
}
