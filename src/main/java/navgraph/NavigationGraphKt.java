package navgraph;

import app.navigation.NavBackStackEntry;
import app.navigation.NavController;
import app.navigation.NavGraph;
import app.navigation2.ComposableDestination;
import app.navigation2.NavGraphNavigator;
import kotlin.jvm.functions.Function1;

/**
 * The NavHost composable: builds the graph once from the builder, hands the controller's back
 * callback to the activity's back dispatcher, and shows the current entry's screen. Nothing is
 * animated, so the transition arguments are kept only for the callers' shape.
 */
public final class NavigationGraphKt {
    /** The content scope screens receive (AnimatedContentScope); there is no animation to scope. */
    private static final t.j_2 SCOPE = new t.j_2() { };

    public static void NavGraphContent(NavController navController, f0.r_2 modifier, Object contentAlignment, String route,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 sizeTransform, Function1 builder, T.o_2 composer, int changed, int defaults) {
        composer.X(0x4e617648);
        Object empty = T.k_2.a;
        Object rememberedGraph = composer.L();
        if (rememberedGraph == empty) {
            NavGraphNavigator graphNavigator = (NavGraphNavigator) navController.getNavigatorProvider().getNavigator("navigation");
            NavGraph graph = graphNavigator.createNavGraph();
            graph.setRoute(route);
            builder.invoke(graph);
            if (navController.graph == null) {
                navController.setGraph(graph);
            }
            rememberedGraph = graph;
            composer.g0(rememberedGraph);
        }
        // The controller's back callback joins the dispatcher once; it is enabled while more than
        // one screen is stacked.
        c.B_2 backOwner = d.j_2.a(composer);
        Object rememberedDispatcher = composer.L();
        if (backOwner != null && rememberedDispatcher != backOwner.a()) {
            backOwner.a().addCallback(navController.onBackPressedCallback);
            composer.g0(backOwner.a());
        }
        T.D_2 entryState = T.b_2.n(navController.b.z, composer, 0);
        NavBackStackEntry entry = (NavBackStackEntry) entryState.getValue();
        if (entry != null && entry.destination instanceof ComposableDestination) {
            // Each entry gets its own group, so one screen's remembered values never reach another.
            composer.startMovableGroup(0x4e617649, entry.id);
            ((ComposableDestination) entry.destination).content.invoke(SCOPE, entry, composer, 0);
            composer.endMovableGroup();
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new app.navigation2.SettingsScreenContent((app.navigation.ReceiptEntry) navController, modifier,
                    (f0.e_2) contentAlignment, route, enterTransition, exitTransition, popEnterTransition, popExitTransition,
                    sizeTransform, builder, changed, defaults);
        }
    }
}
