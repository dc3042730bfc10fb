/*
 * Holds child destinations in insertion order and looks one up by route, depth-first, trying each
 * child's own pattern before searching inside it when it is a graph.
 */
package app.navigation;

import java.util.ArrayList;
import java.util.List;

/**
 * A destination holding other destinations and the route to start at.
 */
public class NavGraph extends NavDestination {
    public static final int START_ID = 0;
    public final ArrayList<NavDestination> nodes = new ArrayList<>();
    public String startRoute;

    public NavGraph(Navigator navigator) {
        super(navigator);
    }

    public final void addDestination(NavDestination destination) {
        // A child with the same route replaces the old one; children without a route are never
        // removed here.
        nodes.removeIf(d -> d.getRoute() != null && d.getRoute().equals(destination.getRoute()));
        destination.parent = this;
        destination.c = this;
        nodes.add(destination);
    }

    /** Finds the destination whose route pattern matches the route, searching nested graphs. */
    public final NavDestination findDestination(String route) {
        for (NavDestination d : nodes) {
            // The first match wins, so a nested graph whose own pattern matches is returned before
            // its children are searched.
            if (d.matchRoute(route) != null) {
                return d;
            }
            if (d instanceof NavGraph) {
                NavDestination found = ((NavGraph) d).findDestination(route);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final List<NavDestination> getNodes() {
        return nodes;
    }
}
