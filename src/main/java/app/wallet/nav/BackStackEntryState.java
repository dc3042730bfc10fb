package app.wallet.nav;

import app.navigation.NavBackStackEntry;

/**
 * The per-entry state the navigation code keeps beside an entry (see Q1.c_2, the name the
 * obfuscated callers use): whether it has been added to the back stack (i) and its arguments.
 */
public final class BackStackEntryState extends Q1.c_2 {
    public BackStackEntryState(NavBackStackEntry entry) {
        super(entry);
    }
}
