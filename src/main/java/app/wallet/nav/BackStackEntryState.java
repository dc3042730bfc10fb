package app.wallet.nav;

import android.os.Bundle;

import app.navigation.NavBackStackEntry;

/**
 * The per-entry state the navigation code keeps beside an entry: whether it has been added to the
 * back stack (i) and its arguments.
 */
public final class BackStackEntryState {
    public final NavBackStackEntry a;
    public boolean i;

    public BackStackEntryState(NavBackStackEntry entry) {
        this.a = entry;
    }

    public final Bundle a() {
        return copyArguments();
    }

    public final Bundle copyArguments() {
        return a.arguments == null ? null : new Bundle(a.arguments);
    }
}
