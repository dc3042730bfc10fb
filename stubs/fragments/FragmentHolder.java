// Stand-in for androidx.fragment.app.FragmentController's host reference: what the controller reaches its manager through.
package fragments;

import fragment.FragmentManager;

public abstract class FragmentHolder {
    public final FragmentManager manager;

    protected FragmentHolder(FragmentManager manager) {
        this.manager = manager;
    }
}
