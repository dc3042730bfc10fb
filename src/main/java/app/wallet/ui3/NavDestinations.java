/*
 * Builds five static b0.d_2 values once, during class initialization, each from a fixed int, one
 * ScreenLambda2 entry and false.
 */
package app.wallet.ui3;

// Composable lambda singletons used as route content.
public abstract class NavDestinations {
    public static final b0.d_2 routeOne;
    public static final b0.d_2 routeTwo;
    public static final b0.d_2 routeThree;
    public static final b0.d_2 routeFour;
    public static final b0.d_2 routeFive;

    static {
        // The entries are read in declaration order, routeOne through routeFive, and each field
        // pairs one ScreenLambda2 constant with an int literal that differs from the other four.
        ScreenLambda2 routeOneContent = ScreenLambda2.UploadGuide;
        routeOne = new b0.d_2(1711948444, routeOneContent, false);
        ScreenLambda2 routeTwoContent = ScreenLambda2.DownloadSearch;
        routeTwo = new b0.d_2(1922611667, routeTwoContent, false);
        ScreenLambda2 routeThreeContent = ScreenLambda2.Share;
        routeThree = new b0.d_2(-900077036, routeThreeContent, false);
        ScreenLambda2 routeFourContent = ScreenLambda2.PublicChain;
        routeFour = new b0.d_2(572201557, routeFourContent, false);
        ScreenLambda2 routeFiveContent = ScreenLambda2.Ownership;
        routeFive = new b0.d_2(1654932942, routeFiveContent, false);
    }
}
