// Stands in for androidx.work.impl.Processor under its short name, with the fields the foreground move reads:
// b the context, k the lock, g the wrappers enqueued, f those moved to the foreground, a_3 the foreground wake lock.
package i2;

import android.content.Context;
import android.os.PowerManager;
import java.util.HashMap;

public class e_2 {
    public static final String l = "Processor";
    public final Context b;
    public final Object k = new Object();
    public final HashMap<String, F_2> g = new HashMap<>();
    public final HashMap<String, F_2> f = new HashMap<>();
    public PowerManager.WakeLock a_3;

    public e_2(Context context) {
        this.b = context;
    }
}
