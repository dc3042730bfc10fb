// Stand-in for androidx.fragment.app.DialogFragment: a fragment that may show itself as a dialog.
package fragments;

import fragment.Fragment;

public class Preconditions extends Fragment {
    public boolean showsDialog = true;
}
