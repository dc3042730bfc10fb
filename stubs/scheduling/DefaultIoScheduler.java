// Stands in for kotlinx.coroutines' IO scheduler object under a made-up name: INSTANCE is the real Dispatchers.IO.
package scheduling;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultIoScheduler {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();

    private DefaultIoScheduler() {
    }
}
