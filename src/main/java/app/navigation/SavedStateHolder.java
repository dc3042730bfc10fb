/*
 * Wraps an O2.e_2 state object built either from a back stack entry and its destination id or from
 * a restored Bundle.
 */
package app.navigation;

import android.os.Bundle;

public final class SavedStateHolder
{
    public final O2.e_2 savedState;

    public SavedStateHolder( NavBackStackEntry entry )
    {
        this.savedState = new O2.e_2( entry, entry.destination.impl.id );
    }

    public SavedStateHolder( Bundle bundle )
    {
        K3.k_2.e( bundle, "state" );
        // Sets this class's loader on the bundle before it is read, so classes stored in it can be
        // resolved.
        ClassLoader classLoaderOf = SavedStateHolder.class.getClassLoader();
        bundle.setClassLoader( classLoaderOf );
        this.savedState = new O2.e_2( bundle );
    }
}
