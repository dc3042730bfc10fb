// Stand-in for androidx.fragment.app.FragmentActivity.HostCallbacks: binds the activity to its FragmentManager.
package fragment;

import android.app.Activity;
import fragments.FragmentHolder;

public class HostCallbacks extends FragmentHolder {
    public final FragmentManager fragmentManager;
    // The hosting activity.
    public final Activity f;

    public HostCallbacks(Activity activity) {
        super(new FragmentManager(null));
        this.f = activity;
        this.fragmentManager = manager;
        manager.mHost = this;
    }
}
