/*
 * Bundles many unrelated one-argument functions behind Function1, with kind fixed at construction
 * choosing the branch that invoke runs. No branch keeps state between calls, so one instance can
 * be reused. Navigation code uses kind 0 to climb ContextWrapper chains and kind 12 to drop null
 * results. Other kinds build view models, walk destinations and graphs, set navigate and popUpTo
 * options, switch Json builders to lenient mode, read probe fields and format bytes.
 */
package app.navigation;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.lifecycle.P_2;

import java.util.Arrays;

import app.wallet.nav.HandleViewModel;

import kotlin.coroutines.CoroutineContext.Element;

import core.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.functions.Function1;

import app.chain.GatewayProbe;

import intrinsics.Intrinsics;

import kotlinx.serialization.json.JsonBuilder;

import numbers.RadixUtils;

import route.RouteViewModel;

import semantics.SemanticsHelper;
import semantics.SemanticsScope;

import support.ServiceLocator;

import text.StringUtils;

import viewmodel.InitializerContext;

/**
 * Capture-free single-argument functions used by navigation and related code; {@link #kind}
 * selects the body.
 */
public final class NavFunctions implements Function1 {
    public final int kind;

    public NavFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {

        // Each case casts obj to the type it expects, so a kind given a different argument type
        // fails with ClassCastException.
        switch (this.kind) {
            // Kinds 0 and 1 take one step up a context chain: a ContextWrapper yields its base
            // context, and any other context yields null.
            case 0:

                Intrinsics.checkNotNullParameter((Context) obj, "it");
                Context baseContext = (Context) obj;
                if (baseContext instanceof ContextWrapper) {
                    return ((ContextWrapper) baseContext).getBaseContext();
                }
                return null;

            case 1:

                Intrinsics.checkNotNullParameter((Context) obj, "it");
                Context baseContext2 = (Context) obj;
                if (baseContext2 instanceof ContextWrapper) {
                    return ((ContextWrapper) baseContext2).getBaseContext();
                }
                return null;

            case 2:

                Intrinsics.checkNotNullParameter((InitializerContext) obj, "$this$initializer");
                return new NavControllerViewModel();

            case 3:

                // Returns the destination's parent graph, which may be null.
                Intrinsics.checkNotNullParameter((NavDestination) obj, "it");
                return ((NavDestination) obj).parent;

            case 4:
                // For a graph, this is the destination found under its start route; for any other
                // destination it is null, so applying it repeatedly descends through nested start
                // destinations.
                NavDestination resolved;
                NavDestination destination = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination, "it");
                if (destination instanceof NavGraph) {
                    NavGraph registry = (NavGraph) destination;
                    resolved = registry.findDestination(registry.startRoute);
                } else {
                    resolved = null;
                }
                return resolved;

            case 5:
                return new RouteViewModel(P_2.b((InitializerContext) obj));

            case 6:

                return ((NavBackStackEntry) obj).navigator;

            case 7:

                Intrinsics.checkNotNullParameter((InitializerContext) obj, "$this$initializer");
                return new HandleViewModel(P_2.b((InitializerContext) obj));

            case 8:

                // Returns the parent graph only when this destination is that graph's start route,
                // compared with Objects.equals so two null routes match. Example: route "home"
                // under a graph whose startRoute is "home" yields the graph; under startRoute
                // "list" it yields null.
                NavDestination destination2 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination2, "destination");
                NavGraph parentGraph = destination2.parent;
                if (parentGraph == null || !java.util.Objects.equals(parentGraph.startRoute, destination2.getRoute())) {
                    parentGraph = null;
                }
                return parentGraph;

            case 9:

                NavDestination destination3 = (NavDestination) obj;
                Intrinsics.checkNotNullParameter(destination3, "destination");
                NavGraph parentGraph2 = destination3.parent;
                if (parentGraph2 == null || !java.util.Objects.equals(parentGraph2.startRoute, destination3.getRoute())) {
                    parentGraph2 = null;
                }
                return parentGraph2;

            case 10:

                Intrinsics.checkNotNullParameter((NavDestination) obj, "it");
                return ((NavDestination) obj).id;

            case 11:

                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only checked, and the result comes from
                // ServiceLocator.instance.get().
                return ServiceLocator.instance.get();

            case 12:

                // True exactly for null. Navigator.navigate passes this to filterNot, so entries
                // that failed to resolve are dropped.
                return Boolean.valueOf(obj == null);

            case 13:

                Element element = (Element) obj;
                // Extracts the dispatcher from a coroutine context element; any other element
                // yields null.
                if (element instanceof CoroutineDispatcher) {
                    return (CoroutineDispatcher) element;
                }
                return null;

            case 14:

                // Java integer division truncates toward zero: 7 gives 2 and -7 gives -2.
                int dividend = ((Integer) obj).intValue();
                return Integer.valueOf(dividend / 3);

            case 15:

                // Negates before dividing, so 7 gives -2. Negating Integer.MIN_VALUE overflows
                // back to itself, so that input gives -715827882.
                int negatedDividend = ((Integer) obj).intValue();
                return Integer.valueOf(-negatedDividend / 3);

            // Kinds 16 and 17 are navigate option blocks that turn on launchSingleTop; 17 also
            // checks its receiver first.
            case 16:

                ((NavOptionsBuilder) obj).launchSingleTop = true;
                return Unit.INSTANCE;

            case 17:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                navOptionsBuilder.launchSingleTop = true;
                return Unit.INSTANCE;

            // Kinds 18 to 20 are popUpTo blocks: NavOptionsBuilder.popUpTo runs one on a fresh
            // PopUpToBuilder and copies back the inclusive flag set here.
            case 18:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.inclusive = true;
                return Unit.INSTANCE;

            case 19:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.inclusive = true;
                return Unit.INSTANCE;

            case 20:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.inclusive = true;
                return Unit.INSTANCE;

            case 21:
                SemanticsScope scope = (SemanticsScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$semantics");

                // Sets a fixed Chinese back-navigation label as the accessibility description.
                SemanticsHelper.setContentDescription(scope, "返回上一页");
                return Unit.INSTANCE;

            // Kinds 22 to 25 are Json builder blocks that only switch on lenient parsing.
            case 22:
                JsonBuilder json = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(json, "$this$Json");

                json.setLenient(true);
                return Unit.INSTANCE;

            case 23:
                JsonBuilder json2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(json2, "$this$Json");

                json2.setLenient(true);
                return Unit.INSTANCE;

            case 24:
                JsonBuilder json3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(json3, "$this$Json");

                json3.setLenient(true);
                return Unit.INSTANCE;

            case 25:

                JsonBuilder json4 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(json4, "$this$Json");

                json4.setLenient(true);
                return Unit.INSTANCE;

            // Kinds 26 and 27 read a GatewayProbe's latencyMs, boxed as Long, and its url.
            case 26:
                return Long.valueOf(((GatewayProbe) obj).latencyMs);

            case 27:
                return ((GatewayProbe) obj).url;

            case 28:
                Object[] hexArgs = new Object[1];
                Byte hexByte = (Byte) obj;
                hexArgs[0] = hexByte;
                // With %02x, a negative Byte prints as its unsigned byte value, so -1 gives "ff"
                // and 10 gives "0a".
                return String.format("%02x", Arrays.copyOf(hexArgs, 1));

            // Every kind outside 0 to 28 lands here and expects a Byte.
            default:
                // Eight-digit binary form of the unsigned byte.
                int bits = ((Byte) obj).byteValue() & 0xff;
                // Masking with 0xff before the base-2 conversion turns a negative byte positive:
                // -1 becomes 255, which converts to "11111111".
                RadixUtils.checkRadix(2);
                String binary = Integer.toString(bits, 2);
                return StringUtils.padStart(8, binary);
        }
    }
}
