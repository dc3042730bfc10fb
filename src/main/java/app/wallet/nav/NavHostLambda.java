/*
 * Builds the app's navigation graph. invoke receives the graph under construction, gives it a
 * start route if it has none, then registers one compose destination per route string through
 * composable. Every destination shares the same navigator and the same controller, and each is
 * paired with a content lambda (ComposableRoute, RouteContent, RouteScreens, EditRoute or an
 * inline lambda) that picks the screen by its kind. context, titleState and trailingContent each
 * reach only the one route that uses them.
 */
package app.wallet.nav;

import android.content.Context;

import app.nav.ComposableRoute;
import app.nav.EditRoute;
import app.nav.RouteScreens;
import app.navigation.NavGraph;
import app.navigation.NavRouteAction;
import app.navigation.NavigationViewModel;
import app.navigation.ReceiptEntry;
import app.navigation2.ComposableDestinationBuilder;
import app.navigation2.ComposableNavigator;
import app.wallet.operation.MutableState2;
import app.wallet.ui3.WalletUploadState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The navigation graph builder (kind 1): every route of the title table in NavigationContent,
 * each with the content lambda that shows its screen. The graph starts at "data", the first tab.
 */
public final class NavHostLambda implements Function1 {
    /**
     * invoke casts this to ReceiptEntry, so the object passed in must also be one, or building the
     * graph throws ClassCastException.
     */
    public final NavigationViewModel viewModel;
    /**
     * Used only by the "market" destination (RouteScreens kind 0).
     */
    public final Context context;
    /**
     * Used only by "data/collections" (RouteScreens kind 1).
     */
    public final MutableState2 titleState;
    /**
     * Used only by the browser route "discover/browser?url={url}" (RouteScreens kind 2).
     */
    public final WalletUploadState trailingContent;
    public final int kind;

    public NavHostLambda(NavigationViewModel viewModel, Context context, MutableState2 titleState, WalletUploadState trailingContent, int kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.titleState = titleState;
        this.trailingContent = trailingContent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder) {
        NavGraph graph = (NavGraph) builder;
        // The host hands the controller as the view model; the route lambdas read it as ReceiptEntry.
        ReceiptEntry nav = (ReceiptEntry) viewModel;
        // The compose navigator is looked up once and passed to every destination built below.
        ComposableNavigator navigator = nav.getNavigatorProvider().getNavigator(ComposableNavigator.class);
        // A start route the caller already set is kept; otherwise the graph opens on "data", which
        // is registered further down.
        if (graph.startRoute == null) {
            graph.startRoute = "data";
        }
        composable(graph, navigator, "wallet", new ComposableRoute(nav, 12));
        composable(graph, navigator, "wallet/manage", new ComposableRoute(nav, 9));
        composable(graph, navigator, "wallet/import", new ComposableRoute(nav, 15));
        composable(graph, navigator, "wallet/create", new ComposableRoute(nav, 16));
        // The {contract} segment and the query placeholders become the entry's arguments, which
        // the screen of this kind reads.
        composable(graph, navigator, "wallet/token/{contract}?name={name}&symbol={symbol}&title={title}&bal={bal}", new ComposableRoute(nav, 18));
        composable(graph, navigator, "wallet/tokens", new RouteContent(nav, 13));
        composable(graph, navigator, "wallet/coins", new RouteContent(nav, 14));
        composable(graph, navigator, "wallet/switch", new ComposableRoute(nav, 19));
        composable(graph, navigator, "wallet/history", new ComposableRoute(nav, 20));
        // RouteContent kind 9 reads "hash" from the entry's argument bundle; a missing bundle or
        // key reaches the screen as an empty string.
        composable(graph, navigator, "wallet/history/{hash}", new RouteContent(nav, 9));
        composable(graph, navigator, "wallet/agent-keys", new ComposableRoute(nav, 0));
        composable(graph, navigator, "wallet/agent-keys/new", new ComposableRoute(nav, 1));
        composable(graph, navigator, "wallet/agent-keys/tokens/{agent}?label={label}&active={active}", new ComposableRoute(nav, 2));
        composable(graph, navigator, "wallet/receive", new RouteContent(nav, 3));
        composable(graph, navigator, "wallet/send", new ComposableRoute(nav, 21));
        composable(graph, navigator, "wallet/send/token/{contract}?name={name}&symbol={symbol}&bal={bal}&dec={dec}", new ComposableRoute(nav, 22));
        composable(graph, navigator, "data", new ComposableRoute(nav, 3));
        composable(graph, navigator, "data/collections", new RouteScreens(nav, titleState, 1));
        // RouteContent kind 6 reads "collectionId"; the title query is not read by that kind.
        composable(graph, navigator, "data/collections/{collectionId}?title={title}", new RouteContent(nav, 6));
        composable(graph, navigator, "data/inbox", new RouteContent(nav, 11));
        composable(graph, navigator, "data/downloads", new RouteContent(nav, 10));
        composable(graph, navigator, "data/help", new RouteContent(nav, 12));
        // The upload page gets two controller callbacks (NavRouteAction kinds 2 and 3); the
        // uploads list on the next line builds its own kind-3 callback rather than sharing this
        // one.
        composable(graph, navigator, "data/upload", new EditRoute(nav, new NavRouteAction(nav, 2), new NavRouteAction(nav, 3)));
        composable(graph, navigator, "data/uploads", new RouteScreens(nav, new NavRouteAction(nav, 3), 3));
        // RouteContent has no case 7, so this kind falls to its default branch, which reads
        // "intentId".
        composable(graph, navigator, "data/file/{intentId}", new RouteContent(nav, 7));
        composable(graph, navigator, "data/share/{intentId}?name={name}", new ComposableRoute(nav, 11));
        composable(graph, navigator, "market", new RouteScreens(nav, context, 0));
        composable(graph, navigator, "market/mine", new ComposableRoute(nav, 6));
        composable(graph, navigator, "market/orders", new ComposableRoute(nav, 7));
        composable(graph, navigator, "market/profile", new ComposableRoute(nav, 8));
        composable(graph, navigator, "market/intent/{intentId}", new ComposableRoute(nav, 4));
        composable(graph, navigator, "market/seller/{address}", new ComposableRoute(nav, 5));
        composable(graph, navigator, "discover", new ComposableRoute(nav, 10));
        composable(graph, navigator, "discover/browser?url={url}", new RouteScreens(nav, trailingContent, 2));
        composable(graph, navigator, "settings", new ComposableRoute(nav, 17));
        composable(graph, navigator, "settings/preferences", new RouteContent(nav, 1));
        composable(graph, navigator, "settings/network", new RouteContent(nav, 2));
        // WalletHome (kind 14) is the security page: PIN, launch verification, biometric pay and quick pay.
        composable(graph, navigator, "settings/security", new ComposableRoute(nav, 14));
        composable(graph, navigator, "settings/security/quickpay", new RouteContent(nav, 8));
        composable(graph, navigator, "settings/contacts", new RouteContent(nav, 4));
        composable(graph, navigator, "settings/staking", new RouteContent(nav, 5));
        // Inline destinations use only the third argument, the composer; the scope, the entry and
        // the changed flags are ignored.
        composable(graph, navigator, "settings/chain", (Function4) (scope, entry, c, changed) -> { app.wallet.ui3.ChainStatusScreen.show((T.o_2) c); return kotlin.Unit.INSTANCE; });
        composable(graph, navigator, "settings/about", new RouteContent(nav, 0));
        composable(graph, navigator, "settings/dapps", (Function4) (scope, entry, c, changed) -> { app.wallet.ui2.WalletScreens2.disconnectAllSection(0, (androidx.compose.runtime.Composer) c); return kotlin.Unit.INSTANCE; });
        composable(graph, navigator, "settings/notifications", new ComposableRoute(nav, 13));
        composable(graph, navigator, "settings/security", new ComposableRoute(nav, 14));
        return w3.z_2.a;
    }

    // NavGraphBuilder.composable: a destination of the compose navigator under the route.
    private static void composable(NavGraph graph, ComposableNavigator navigator, String route, Function4 content) {
        // Each destination is built and added to the graph at once, so destinations are registered
        // in the order of the calls in invoke.
        graph.addDestination(new ComposableDestinationBuilder(navigator, route, content).build());
    }
}
