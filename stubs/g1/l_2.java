// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.SafeFuture: the future a resolver's completer answers (b is the settable delegate).
package g1;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class l_2 implements Future<Object> {
    /**
     * The library's SafeFuture holds its completer through a WeakReference; this holds it
     * strongly.
     */
    public final i_2 a;
    public final n_2 b = new n_2();

    public l_2(i_2 completer) {
        this.a = completer;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        boolean cancelled = b.cancel(mayInterruptIfRunning);
        // The resolver's work hears of it through the completer's cancellation future.
        if (cancelled && a != null && a.c != null) {
            a.c.set(null);
        }
        return cancelled;
    }

    @Override
    public boolean isCancelled() {
        return b.isCancelled();
    }

    @Override
    public boolean isDone() {
        return b.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return b.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return b.get(timeout, unit);
    }

    public void addListener(Runnable listener, Executor executor) {
        b.addListener(listener, executor);
    }
}
