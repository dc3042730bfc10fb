// Stand-in for FragmentActivity's OnContextAvailableListener: attaches the fragment host once the activity has a context.
package fragment;

import android.content.Context;
import contextaware.ContextAwareHelper;

public final class HostAttachListener implements ContextAwareHelper.OnContextAvailableListener {
    public final Object host;
    public final int id;
    public boolean attached;

    public HostAttachListener(Object host, int id) {
        this.host = host;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        attached = true;
    }
}
