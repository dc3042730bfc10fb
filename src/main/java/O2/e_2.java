package O2;

import android.os.Bundle;

import app.navigation.NavBackStackEntry;

/**
 * The saved form of one back stack entry: its id, its destination's id, a copy of its arguments
 * and its own saved state. It is written to and read from the nav-entry-state keys of a bundle.
 */
public final class e_2 {
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public e_2(NavBackStackEntry entry, int destinationId) {
        this.id = entry.id;
        this.destinationId = destinationId;
        Bundle arguments = entry.getArguments();
        this.args = arguments == null ? null : new Bundle(arguments);
        // The entry writes its own saved-state registry into this bundle.
        this.savedState = new Bundle();
        entry.savedState.savedStateController.saveState(this.savedState);
    }

    public e_2(Bundle state) {
        String savedId = state.getString("nav-entry-state:id");
        if (savedId == null) {
            throw new IllegalArgumentException("nav-entry-state:id not found in the saved state");
        }
        this.id = savedId;
        this.destinationId = state.getInt("nav-entry-state:destination-id", Integer.MIN_VALUE);
        this.args = state.getBundle("nav-entry-state:args");
        Bundle saved = state.getBundle("nav-entry-state:saved-state");
        this.savedState = saved == null ? new Bundle() : saved;
    }
}
