// Stand-in for androidx.savedstate.Recreator: when the owner is created again, it rebuilds the objects saved under "androidx.savedstate.Restarter" and hands them the owner.
package V1;

import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public final class b_2 implements LifecycleEventObserver {
    /** What the saved classes implement (SavedStateRegistry.AutoRecreated). */
    public interface AutoRecreated {
        void onRecreated(e_2 owner);
    }

    private final e_2 owner;

    public b_2(e_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_CREATE) {
            throw new AssertionError("Next event must be ON_CREATE");
        }
        source.getLifecycle().removeObserver(this);
        // Unlike the real Recreator, an owner without a registry here silently restores nothing.
        if (!(owner instanceof common.SavedStateRegistry.Owner)) {
            return;
        }
        Bundle bundle = ((common.SavedStateRegistry.Owner) owner).getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
        ArrayList<String> classes = bundle == null ? null : bundle.getStringArrayList("classes_to_restore");
        if (classes == null) {
            return;
        }
        for (String name : classes) {
            try {
                // Unlike the real one, the constructor is not made accessible, so a non-public one
                // fails.
                Object recreated = Class.forName(name, false, b_2.class.getClassLoader()).getDeclaredConstructor().newInstance();
                ((AutoRecreated) recreated).onRecreated(owner);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Failed to restore " + name, e);
            }
        }
    }
}
