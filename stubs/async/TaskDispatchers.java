// Stands in for kotlinx.coroutines.Dispatchers under a made-up name: background is the real IO dispatcher.
package async;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TaskDispatchers {
    public static final CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
