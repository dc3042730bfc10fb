// Stands in for kotlinx.coroutines.sync.MutexKt under a made-up name; hands on to the real one.
package sync;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class Guards {
    private Guards() {
    }

    /** Mutex(locked = false) */
    public static Mutex create() {
        return MutexKt.Mutex(false);
    }
}
