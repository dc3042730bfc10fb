/*
 * Destination that carries a four-argument content function fixed at construction. The five
 * transition functions are left null by the constructor and filled in afterwards, as
 * ComposableDestinationBuilder.build does.
 */
package app.navigation2;

import app.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposableDestination extends NavDestination {
    public final Function4 content;
    public Function1 enterTransition;
    public Function1 exitTransition;
    public Function1 popEnterTransition;
    public Function1 popExitTransition;
    public Function1 sharedTransition;

    public ComposableDestination(ComposableNavigator navigator, Function4 composableFunction4) {
        super(navigator);
        this.content = composableFunction4;
    }
}
