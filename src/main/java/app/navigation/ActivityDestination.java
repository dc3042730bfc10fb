/*
 * Destination type that ActivityNavigator.createDestination returns. Equality requires another
 * ActivityDestination that the superclass also judges equal, and hashCode multiplies the
 * superclass hash by a constant.
 */
package app.navigation;

import intrinsics.Intrinsics;

/**
 * NavDestination for activity targets.
 */
public final class ActivityDestination extends NavDestination {
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ActivityDestination)) return false;
        return super.equals(other) && Intrinsics.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 961;
    }

    public ActivityDestination(Navigator activityNavigator) {
        super(activityNavigator);
    }
}
