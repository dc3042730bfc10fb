package app.navigation;

/**
 * How one navigate call treats the back stack: pop up to a route (inclusive or not) first, and
 * keep a single top entry of the same route.
 */
public final class NavOptions {
    public final boolean singleTop;
    public final String popUpToRoute;
    public final int popUpToId;
    public final boolean popUpToInclusive;
    public final boolean restoreState;
    public final boolean popUpToSaveState;

    public NavOptions(boolean singleTop, String popUpToRoute, int popUpToId, boolean popUpToInclusive,
            boolean restoreState, boolean popUpToSaveState) {
        this.singleTop = singleTop;
        this.popUpToRoute = popUpToRoute;
        this.popUpToId = popUpToId;
        this.popUpToInclusive = popUpToInclusive;
        this.restoreState = restoreState;
        this.popUpToSaveState = popUpToSaveState;
    }
}
