// Stands in for the remembered holder of a kotlinx.coroutines.sync.Mutex that the callers keep across recompositions.
package sync;

import kotlinx.coroutines.sync.Mutex;

public final class Guard {
    public final Mutex mutex;

    public Guard(Mutex mutex) {
        this.mutex = mutex;
    }
}
