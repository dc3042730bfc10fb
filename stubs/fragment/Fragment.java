// Stand-in for androidx.fragment.app.Fragment: a lifecycle owner moved by its FragmentManager.
package fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    /**
     * Made with createUnsafe, so, unlike the library's registry, it skips the main-thread checks.
     */
    public final LifecycleRegistry mLifecycleRegistry = LifecycleRegistry.Companion.createUnsafe(this);
    public HostCallbacks mHost;
    public android.view.View mView;
    private FragmentManager childFragmentManager;

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            if (mHost == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            childFragmentManager = new FragmentManager(mHost);
        }
        return childFragmentManager;
    }
}
