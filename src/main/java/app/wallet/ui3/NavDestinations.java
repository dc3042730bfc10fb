package app.wallet.ui3;

// Composable lambda singletons used as route content.
public abstract class NavDestinations {
    public static final b0.d_2 routeOne;
    public static final b0.d_2 routeTwo;
    public static final b0.d_2 routeThree;
    public static final b0.d_2 routeFour;
    public static final b0.d_2 routeFive;

    static {
        // Built once at class load, so every caller shares these same five instances.
        NavRouteContent routeOneContent = NavRouteContent.routeOne;
        routeOne = new b0.d_2(1711948444, routeOneContent, false);
        NavRouteContent routeTwoContent = NavRouteContent.routeTwo;
        routeTwo = new b0.d_2(1922611667, routeTwoContent, false);
        NavRouteContent routeThreeContent = NavRouteContent.routeThree;
        routeThree = new b0.d_2(-900077036, routeThreeContent, false);
        NavRouteContent routeFourContent = NavRouteContent.routeFour;
        routeFour = new b0.d_2(572201557, routeFourContent, false);
        // Route five takes its content from NavExtraContent; the other four come from
        // NavRouteContent.
        NavExtraContent routeFiveContent = NavExtraContent.routeFive;
        routeFive = new b0.d_2(1654932942, routeFiveContent, false);
    }
}
