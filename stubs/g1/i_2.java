// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: a tag, the future it answers (b) and a future told of cancellation (c).
package g1;

import java.util.concurrent.Executor;

public final class i_2 {
    public Object a;
    public l_2 b;
    public n_2 c = new n_2();

    public boolean set(Object value) {
        return b != null && b.b.set(value);
    }

    public boolean setException(Throwable throwable) {
        return b != null && b.b.i(throwable);
    }

    public boolean setCancelled() {
        return b != null && b.b.cancel(true);
    }

    public void addCancellationListener(Runnable listener, Executor executor) {
        if (c != null) {
            c.addListener(listener, executor);
        }
    }
}
