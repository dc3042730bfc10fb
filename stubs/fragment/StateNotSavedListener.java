// Stand-in for FragmentActivity's configuration (0) and new-intent (1) listeners: a new intent means state is no longer saved.
package fragment;

import android.app.Activity;
import java.util.function.Consumer;

public final class StateNotSavedListener implements Consumer<Object> {
    public final Activity activity;
    public final int id;

    public StateNotSavedListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void accept(Object value) {
        if (id == 1) {
            activity.onStateNotSaved();
        }
    }
}
