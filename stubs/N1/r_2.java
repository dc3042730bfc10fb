// Stand-in for androidx.navigation.NavDestination.DeepLinkMatch: the destination, its arguments and how well the link matched.
package N1;

import android.os.Bundle;

/**
 * Holds the values only, while the library's DeepLinkMatch is also Comparable, for ranking
 * matches.
 */
public final class r_2 {
    public final Object destination;
    public final Bundle matchingArgs;
    public final boolean isExactDeepLink;
    public final int matchingPathSegments;
    public final boolean hasMatchingAction;

    public r_2(Object destination, Bundle matchingArgs, boolean isExactDeepLink, int matchingPathSegments, boolean hasMatchingAction) {
        this.destination = destination;
        this.matchingArgs = matchingArgs;
        this.isExactDeepLink = isExactDeepLink;
        this.matchingPathSegments = matchingPathSegments;
        this.hasMatchingAction = hasMatchingAction;
    }
}
