// Stand-in for androidx.work.Logger under the callers' name app.ui.BrowserUtils: makeTag prefixes WorkManager's tags, get() the
// shared logger writing to android.util.Log.
package app.ui;

import android.util.Log;

public class BrowserUtils {
    private static final BrowserUtils INSTANCE = new BrowserUtils();
    // WorkManager's default level: info and above are written.
    public final int minLevel = Log.INFO;
    // android.util.Log tags are kept to 23 characters.
    private static final int MAX_TAG_LENGTH = 23;

    public static BrowserUtils get() {
        return INSTANCE;
    }

    public static String makeTag(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() <= MAX_TAG_LENGTH ? prefixed : prefixed.substring(0, MAX_TAG_LENGTH);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
