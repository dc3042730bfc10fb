package app.navigation;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

/**
 * Navigating to a graph shows the graph's start destination with the graph entry's arguments.
 */
public abstract class BaseGraphNavigator extends Navigator {
    public final NavigatorProvider navigatorProvider;

    public BaseGraphNavigator(NavigatorProvider navigatorProvider) {
        this.navigatorProvider = navigatorProvider;
    }

    public abstract NavGraph2 createNavGraph();

    @Override
    public void navigate(List<NavBackStackEntry> entries, NavOptions navOptions) {
        for (NavBackStackEntry entry : entries) {
            NavGraph graph = (NavGraph) entry.destination;
            NavDestination start = graph.findDestination(graph.startRoute);
            if (start == null) {
                throw new IllegalArgumentException("navigation destination " + graph.startRoute
                        + " is not a direct child of this NavGraph");
            }
            Navigator navigator = navigatorProvider.getNavigator(start.navigatorName);
            // The graph entry's own arguments go on top of those the start route carries.
            Bundle arguments = start.matchRoute(graph.startRoute);
            if (entry.arguments != null) {
                arguments.putAll(entry.arguments);
            }
            NavBackStackEntry startEntry = navigator.getState().push(start, arguments);
            navigator.navigate(Collections.singletonList(startEntry), navOptions);
        }
    }
}
