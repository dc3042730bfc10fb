// Stand-in for androidx.navigation.NavDeepLink under the name the navigation code builds it by (see N1.q_2).
package app.navigation;

public final class RoutePattern extends N1.q_2 {
    public RoutePattern(String uriPattern) {
        super(uriPattern);
    }
}
