/*
 * Adapts a NavController to a one-argument Kotlin function whose behaviour is fixed at
 * construction by an integer variant. The low variants take a NavOptionsBuilder and set options on
 * it, so they serve as the options block of a navigate call, as RouteChangeListener uses variants
 * 0 and 2. The other variants take a string and call NavController.navigateTo with either the
 * string unchanged or a route prefix followed by the Uri-encoded string. Every branch returns
 * Unit.INSTANCE, and both fields are final, so no branch changes the instance's state.
 */
package app.nav;

import android.net.Uri;
import app.navigation.NavController;
import app.navigation.NavFunctions;
import app.navigation.NavOptionsBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import text.EntryFormatter;

// Variants 0-2 configure navigation options; the others navigate to a route built from the argument.
public final class NavCallback implements Function1 {
    /**
     * Every variant either reads the back stack from this controller or navigates with it, and
     * since the field is final one instance always targets the same controller.
     */
    public final NavController navigator;
    /**
     * Selects the branch in invoke; any value below 0 or above 19 falls to the default branch,
     * which opens the browser route.
     */
    public final int variant;

    /**
     * Nothing checks the range here; an unlisted variant only shows up at invoke time as the
     * default branch.
     */
    public NavCallback(NavController navController, int i) {
        this.variant = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the variant, a NavOptionsBuilder for 0-2 and a
        // String otherwise, or the cast in the branch throws ClassCastException.
        switch (variant) {
            case 0: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                // A null builder is rejected with an exception naming the Kotlin receiver before
                // any option is set.
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // The top of the back stack is read when the options block runs, not when this
                // callback is built, so the pop target is whatever destination is current at
                // navigation time; the NavFunctions instance is passed as popUpTo's second
                // argument.
                builder.popUpTo(navigator.backStack.top().destination.id, new NavFunctions(18));
                // Variant 2 sets the same two flags and differs from this branch only in the
                // NavFunctions value handed to popUpTo.
                builder.launchSingleTop = true;
                builder.restoreState = true;
                return Unit.INSTANCE;
            }
            case 1: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                // Unlike variants 0 and 2, restoreState is not assigned, so it keeps whatever
                // value the builder already holds.
                builder.popUpTo(navigator.backStack.top().destination.id, new NavFunctions(20));
                builder.launchSingleTop = true;
                return Unit.INSTANCE;
            }
            case 2: {
                NavOptionsBuilder builder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                builder.popUpTo(navigator.backStack.top().destination.id, new NavFunctions(19));
                builder.launchSingleTop = true;
                builder.restoreState = true;
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The string is used as a complete route with no encoding, so callers of variants
                // 3-5, 11 and 14-19 must pass an already formed route.
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 4: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 5: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 6: {
                NavController navController = navigator;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "intentId");
                // The id is encoded before it is appended, so characters such as '/' or '?' stay
                // inside one path segment; id "a/b" yields "market/intent/a%2Fb". Variants 8, 9
                // and 10 build the identical route.
                NavController.navigateTo(navController, EntryFormatter.concat("market/intent/", Uri.encode(str2)));
                return Unit.INSTANCE;
            }
            case 7: {
                NavController navController2 = navigator;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "seller");
                // Seller names are encoded the same way, so seller "A B" becomes
                // "market/seller/A%20B".
                NavController.navigateTo(navController2, EntryFormatter.concat("market/seller/", Uri.encode(str)));
                return Unit.INSTANCE;
            }
            case 8: {
                NavController navController3 = navigator;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "intentId");
                NavController.navigateTo(navController3, EntryFormatter.concat("market/intent/", Uri.encode(str2)));
                return Unit.INSTANCE;
            }
            case 9: {
                NavController navController4 = navigator;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "intentId");
                NavController.navigateTo(navController4, EntryFormatter.concat("market/intent/", Uri.encode(str2)));
                return Unit.INSTANCE;
            }
            case 10: {
                NavController navController5 = navigator;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "intentId");
                NavController.navigateTo(navController5, EntryFormatter.concat("market/intent/", Uri.encode(str2)));
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 12: {
                NavController navController6 = navigator;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                // The whole URL becomes a single query value, so its own '?', '=' and '&' are
                // percent-encoded and cannot split the outer query; "a?b=1" becomes
                // "discover/browser?url=a%3Fb%3D1".
                NavController.navigateTo(navController6, EntryFormatter.concat("discover/browser?url=", Uri.encode(str)));
                return Unit.INSTANCE;
            }
            case 13: {
                NavController navController7 = navigator;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Uses String.concat rather than EntryFormatter.concat; the encoded name forms the
                // last path segment, so "r s.txt" gives "data/file/r%20s.txt".
                NavController.navigateTo(navController7, "data/file/".concat(Uri.encode(str)));
                return Unit.INSTANCE;
            }
            case 14: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 15: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 16: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 17: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 18: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            case 19: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                NavController.navigateTo(navigator, str);
                return Unit.INSTANCE;
            }
            // Reached by any value not listed above, including negatives, and builds the same
            // browser route as variant 12.
            default: {
                NavController navController8 = navigator;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "url");
                NavController.navigateTo(navController8, EntryFormatter.concat("discover/browser?url=", Uri.encode(str)));
                return Unit.INSTANCE;
            }
        }
    }
}
