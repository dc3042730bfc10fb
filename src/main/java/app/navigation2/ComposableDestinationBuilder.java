/*
 * Builds composable destinations. instantiateDestination creates one from the navigator and the
 * view function; build takes the result of the base build and copies the five transition functions
 * onto it. Transitions set on the builder after build returns do not reach the built destination.
 * The cast in build throws ClassCastException if the base build yields any other destination type.
 */
package app.navigation2;

import app.navigation.NavDestination;
import app.navigation.NavDestinationBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ComposableDestinationBuilder extends NavDestinationBuilder {
    public final ComposableNavigator navigator;
    public Function1 enterTransition;
    public Function1 exitTransition;
    public Function1 popEnterTransition;
    public Function1 popExitTransition;
    public Function1 sharedTransition;
    public final Function4 view;

    public ComposableDestinationBuilder(ComposableNavigator navigator, String string, Function4 function4) {
        super(navigator, string);
        this.navigator = navigator;
        this.view = function4;
    }

    @Override
    public final NavDestination build() {
        ComposableDestination destination = (ComposableDestination)super.build();
        destination.enterTransition = enterTransition;
        destination.exitTransition = exitTransition;
        destination.popEnterTransition = popEnterTransition;
        destination.popExitTransition = popExitTransition;
        destination.sharedTransition = sharedTransition;
        return destination;
    }

    @Override
    public final NavDestination instantiateDestination() {
        return new ComposableDestination(navigator, view);
    }
}
