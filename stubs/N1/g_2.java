// Stand-in for androidx.navigation.NavBackStackEntryState: one saved back-stack entry, read back from its Bundle.
package N1;

import android.os.Bundle;

public final class g_2 {
    public final Bundle state;
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public g_2(Bundle state) {
        this.state = state;
        this.id = state.getString("nav-entry-state:id");
        this.destinationId = state.getInt("nav-entry-state:destination-id");
        this.args = state.getBundle("nav-entry-state:args");
        this.savedState = state.getBundle("nav-entry-state:saved-state");
    }
}
