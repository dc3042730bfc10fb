// Stand-in for androidx.concurrent.futures.ResolvableFuture (AbstractResolvableFuture): a future set from outside; i(t) fails it.
package g1;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class n_2 extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    /** setException. */
    public boolean i(Throwable throwable) {
        return completeExceptionally(throwable);
    }

    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
