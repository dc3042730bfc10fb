// Stand-in for androidx.savedstate.ViewTreeSavedStateRegistryOwner and the other view-tree owner lookups: owners kept as view tags, searched up the parents.
package common;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeOwners {
    private ViewTreeOwners() {
    }

    // The app's resources define the tag ids; they are found by name so stubs need not see the app's R.
    public static int tagId(View view, String name) {
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }

    public static Object findOwner(View view, String tagName) {
        int id = tagId(view, tagName);
        if (id == 0) {
            return null;
        }
        View current = view;
        while (current != null) {
            Object owner = current.getTag(id);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static void setOwner(View view, String tagName, Object owner) {
        int id = tagId(view, tagName);
        if (id != 0) {
            view.setTag(id, owner);
        }
    }

    public static SavedStateRegistry.Owner findSavedStateRegistryOwner(View view) {
        return (SavedStateRegistry.Owner) findOwner(view, "view_tree_saved_state_registry_owner");
    }
}
