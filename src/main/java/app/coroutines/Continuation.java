/*
 * Callback that exposes its coroutine context and receives one resumption result.
 */
package app.coroutines;

public interface Continuation {
    CoroutineContext getContext();

    void resumeWith(Object result);
}
