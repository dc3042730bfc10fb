// Stands in for EmojiCompat's metadata load task. No emoji font provider exists here, so the load
// fails and the callback hears it; the executor is then shut down.
package app.upload;

import app.text.LayoutSizes;
import java.util.concurrent.ThreadPoolExecutor;

public final class InitRunnable implements Runnable {
    private final LayoutSizes callback;
    private final ThreadPoolExecutor executor;

    public InitRunnable(Object loader, LayoutSizes callback, ThreadPoolExecutor executor, int variant) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            callback.onFailed(new IllegalStateException("EmojiCompat font provider not available"));
        } finally {
            executor.shutdown();
        }
    }
}
