/*
 * Listens for a selected route and navigates to it only when it differs from the route captured at
 * construction. The options block it passes is a NavCallback on the same controller, chosen by $t:
 * $t 0 uses NavCallback variant 2 and every other value uses variant 0.
 */
package app.nav;

import app.navigation.NavController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RouteChangeListener implements Function1 {
    public final NavController $navigator;
    public final String $route;
    /**
     * Only 0 is tested; any other value takes the default branch.
     */
    public final int $t;

    public RouteChangeListener(String str, NavController navController, int i) {
        this.$t = i;
        this.$route = str;
        this.$navigator = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$t) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "route");
                // Only navigate when the selected route differs from the current one
                if (!this.$route.equals(str)) {
                    // $route is fixed at construction and never updated here, so after this
                    // navigation the same listener still compares against the old route.
                    this.$navigator.navigate(str, new NavCallback(this.$navigator, 2));
                }
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "route");
                // String.equals is exact and case-sensitive, so a route differing only in case or
                // query text still triggers navigation.
                if (!this.$route.equals(str2)) {
                    this.$navigator.navigate(str2, new NavCallback(this.$navigator, 0));
                }
                return Unit.INSTANCE;
        }
    }
}
