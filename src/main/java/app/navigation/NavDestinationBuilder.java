/*
 * Builds one destination: its navigator creates it, then setting the route also derives the id
 * from that route.
 */
package app.navigation;

/**
 * Builds one destination of the given navigator under a route.
 */
public class NavDestinationBuilder {
    public final Navigator navigator;
    public final String route;

    public NavDestinationBuilder(Navigator navigator, String route) {
        this.navigator = navigator;
        this.route = route;
    }

    public NavDestination instantiateDestination() {
        return navigator.createDestination();
    }

    public NavDestination build() {
        // The route must be set after creation, because a destination created by the navigator has
        // no route yet.
        NavDestination destination = instantiateDestination();
        destination.setRoute(route);
        return destination;
    }
}
