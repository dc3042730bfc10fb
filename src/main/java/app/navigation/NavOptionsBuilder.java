/*
 * Mutable options for one navigate call. popUpTo stores the target id, runs the given block on a
 * fresh PopUpToBuilder, and then copies back its inclusive flag.
 */
package app.navigation;

import kotlin.jvm.functions.Function1;

/**
 * Collects the options of a single navigate call.
 */
public final class NavOptionsBuilder {
    public final NavExtras extras = new NavExtras();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public boolean popUpToInclusive;

    public final void popUpTo(int id, Function1 builder) {
        this.popUpToId = id;
        final PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
        builder.invoke(popUpToBuilder);
        this.popUpToInclusive = popUpToBuilder.inclusive;
    }
}
