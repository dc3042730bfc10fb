// Stands in for kotlinx.coroutines.Dispatchers under a made-up name; a is its shortened name for Default.
package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final MainCoroutineDispatcher Main = kotlinx.coroutines.Dispatchers.getMain();

    private Dispatchers() {
    }
}
