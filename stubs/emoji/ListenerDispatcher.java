// Stand-in for EmojiCompat's ListenerDispatcher: tells each callback how the load ended (state 1 succeeded, else failed).
package emoji;

import java.util.ArrayList;
import java.util.Collection;

public final class ListenerDispatcher implements Runnable {
    private final ArrayList<EmojiLoader.InitCallback> callbacks;
    private final int loadState;
    private final Throwable throwable;

    public ListenerDispatcher(Collection<? extends EmojiLoader.InitCallback> callbacks, int loadState, Throwable throwable) {
        this.callbacks = new ArrayList<>(callbacks);
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (EmojiLoader.InitCallback callback : callbacks) {
            if (loadState == EmojiLoader.LOAD_STATE_SUCCEEDED) {
                callback.onInitialized();
            } else {
                callback.onFailed(throwable);
            }
        }
    }
}
