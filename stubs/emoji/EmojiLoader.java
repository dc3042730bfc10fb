// Stand-in for androidx.emoji2.text.EmojiCompat: there is no emoji font to load here, so the load has failed and text keeps the platform's emoji.
package emoji;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiLoader {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    private static final EmojiLoader INSTANCE = new EmojiLoader();

    /** Told once when the load ends. */
    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    public final Object lock = new ReentrantReadWriteLock();
    public final ArrayList<InitCallback> callbacks = new ArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile int loadState = LOAD_STATE_FAILED;

    public static EmojiLoader get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return loadState;
    }
}
