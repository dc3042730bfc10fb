// Stand-in for androidx.activity.contextaware.ContextAwareHelper: tells listeners once the activity has a context.
package contextaware;

import activity.ComponentActivity;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextAwareHelper {
    public interface OnContextAvailableListener {
        void onContextAvailable(android.content.Context context);
    }

    /**
     * Unlike the library's add method, adding to this set never calls back at once when a context
     * is already set.
     */
    public final CopyOnWriteArraySet<OnContextAvailableListener> listeners = new CopyOnWriteArraySet<>();
    public volatile ComponentActivity context;

    public void dispatchOnContextAvailable(ComponentActivity activity) {
        context = activity;
        for (OnContextAvailableListener l : listeners) {
            l.onContextAvailable(activity);
        }
    }

    public void clearAvailableContext() {
        context = null;
    }
}
