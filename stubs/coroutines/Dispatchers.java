// Stands in for kotlinx.coroutines.Dispatchers under a made-up name; hands on to the real one.
package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher Default = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }

    public static CoroutineDispatcher getDefault() {
        return kotlinx.coroutines.Dispatchers.getDefault();
    }

    public static CoroutineDispatcher getIO() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
