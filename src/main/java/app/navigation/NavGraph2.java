package app.navigation;

/**
 * The graph destination created by a graph navigator.
 */
public class NavGraph2 extends NavGraph {
    public NavGraph2(Navigator navigator) {
        super(navigator);
    }
}
