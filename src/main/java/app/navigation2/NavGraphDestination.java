/*
 * Graph destination type that NavGraphNavigator creates; it adds nothing to NavGraph2.
 */
package app.navigation2;

import app.navigation.NavGraph2;
import app.navigation.BaseGraphNavigator;

public final class NavGraphDestination extends NavGraph2 {
    public NavGraphDestination(BaseGraphNavigator navigator2) {
        super(navigator2);
    }
}
