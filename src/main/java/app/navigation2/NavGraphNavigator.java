/*
 * Navigator registered under the name navigation. Its createDestination and createNavGraph each
 * return a new NavGraphDestination bound to this navigator, so repeated calls never share an
 * instance.
 */
package app.navigation2;

import app.navigation.BaseGraphNavigator;
import app.navigation.NavDestination;
import app.navigation.NavGraph2;
import app.navigation.NavigatorName;
import app.navigation.NavigatorProvider;

@NavigatorName("navigation")
public final class NavGraphNavigator extends BaseGraphNavigator {
    public NavGraphNavigator(NavigatorProvider navigatorProvider) {
        super(navigatorProvider);
    }

    @Override
    public final NavDestination createDestination() {
        return new NavGraphDestination(this);
    }

    @Override
    public final NavGraph2 createNavGraph() {
        return new NavGraphDestination(this);
    }
}
