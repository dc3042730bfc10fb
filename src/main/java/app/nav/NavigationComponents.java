/*
 * Draws the app's navigation chrome with Compose: a bottom tab bar, a side rail, a top bar and the
 * scaffold that ties them to the current route. MainScaffold reads the back-stack entry to get a
 * route, falling back to "data". From that route and a setting plus the screen width it works out
 * search state, rail use, content padding and the selected tab, and hands everything to a
 * ReceiptEntry content lambda. BottomTabBar and NavRail both walk tabs() in order, tint and scale
 * the entry whose route equals currentRoute, and report clicks through onSelect. Each composable
 * builds a dirty mask from its change slots, takes either the composer.R() branch or builds its
 * UI, then stores an object holding its original arguments.
 */
package app.nav;

import B.E0_2;
import B.r0_2;
import B.t0_2;
import B.u0_2;

import C0.H_2;

import app.navigation.Navigator;

import P.p1_2;

import P0.N_2;

import T.T0_2;
import T.T_2;
import T.U0_2;
import T.Y_2;
import T.j0_2;
import T.n0_2;
import T.p0_2;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import androidcanvas.J_2;

import app.motion.Easings;

import app.chain.NodeSettings;

import settings.AppSettings;
import settings.RailMode;

import s0.E_2;

import app.biometric.PinStore;

import t.U_2;

import theme.AppColors;
import theme.AppTypography;
import theme.Elevation;
import theme.Fonts;
import theme.GlassKt;
import theme.Shapes;
import theme.Sizes;
import theme.Spacing;
import theme.ThemeLocals;

import app.wallet.ui3.AddUrlScreenKt;
import wallet.MotionKt;
import app.wallet.ui3.UiLambda;
import app.wallet.ui3.WalletScreensKt;
import app.wallet.ui3.WalletUploadState;

/**
 * Holds only static dp constants and static composables, with no instance state. The tab list from
 * tabs() and these constants are the only data shared by the bar, rail, top bar and scaffold.
 */
public abstract class NavigationComponents {
    /**
     * Height in dp of the top bar row and, through bottomBarHeight, of the bottom bar.
     * MainScaffold adds it to the top inset: a 24 dp top inset puts the bar's lower edge at 80
     * before Spacing.contentGap is added.
     */
    public static final float defaultBarSize = 56;
    /**
     * Equal to defaultBarSize. MainScaffold reserves bottomInset plus this value only on tab
     * routes when the rail is not used.
     */
    public static final float bottomBarHeight = defaultBarSize;
    /**
     * Rail width in dp. NavRail sizes itself with it, and MainScaffold passes it on as railWidth
     * when the rail is used and 0 otherwise.
     */
    public static final float railExtraWidth = 79;

    /**
     * Draws a row of tabs from tabs(), highlighting the tab whose route equals currentRoute
     * exactly and calling onSelect through a remembered WalletAction on click. changed carries
     * caller-supplied bits in one slot per parameter: currentRoute at mask 6, onSelect at 0x30,
     * hazeState at 0x180 and modifier at 0xc00.
     */
    public static final void BottomTabBar(String currentRoute, kotlin.jvm.functions.Function1 onSelect, X2.o_2 hazeState, f0.r_2 modifier,
            T.o_2 composer, int changed) {
        composer.X(1449802422);
        int dirty;
        // A slot the caller left at zero is filled from the composer: 4 when
        // composer.g(currentRoute) returns true and 2 otherwise. The later slots use 32/16,
        // 256/128 and 2048/1024 the same way.
        if ((changed & 6) == 0) {
            dirty = (composer.g(currentRoute) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onSelect) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(hazeState) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.g(modifier) ? 2048 : 1024) : dirty;
        // The composer.R() branch is taken only when bit 0 is clear, bits 1, 4, 7 and 10 are all
        // set, and composer.B() returns true. Example: all four slots on their second value give
        // 2|16|128|1024 = 1170, and 1170 & 0x493 = 1170. Any slot at 4, 32, 256 or 2048 leaves its
        // masked bit clear, so the body runs.
        if ((dirtyAll & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            WeakHashMap insetsCache = E0_2.v;
            // Bottom inset in dp. It becomes the bottom padding of the bar modifier before
            // bottomBarHeight is applied.
            float bottomInset = B.d_2.f(B.c_2.e(composer).e, composer).a();
            // Read once and shared by every tab's tint duration below.
            boolean reduceMotion = MotionKt.reduceMotion(composer);
            f0.r_2 filled = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            long glassTint = AppColors.current().glassTint;
            T.A_2 colorsLocal = ThemeLocals.LocalColors;
            l4.a_2 shape = J_2.a_3;
            K3.k_2.e(filled, "$this$glassBar");
            // The bar modifier combines GlassKt.glassBar (with the shape and Elevation.bar) and a
            // HazeStyle tied to hazeState, built from the theme's glassBackground, glassTint and
            // surface colors. It adds an outline-colored edge on the same shape, the bottom inset
            // and bottomBarHeight.
            f0.r_2 barModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(app.wallet.ui2.C_2.m(dev.chrisbanes.haze.a_2.a(app.ui.C_2.n(GlassKt.glassBar(filled,
                    shape, Elevation.bar), shape), hazeState,
                    new haze.HazeStyle(AppColors.current().glassBackground, new haze.HazeTint(glassTint), 28, 0.02F, new haze.HazeTint(AppColors.current().surface)), null), 1,
                    AppColors.current().outline, shape), 0.0F, 0.0F, 0.0F, bottomInset, 7), bottomBarHeight);
            f0.i_2 verticalCenter = f0.c_2.l;
            // Row policy for the whole bar; each tab below becomes one child of this row.
            t0_2 rowPolicy = r0_2.a(B.k_2.a, verticalCenter, composer, 48);
            int keyHash = composer.P;
            j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, barModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setKeyHash = E0.j_2.g;
            // The key hash is written only when composer.O is set or the value read from the
            // composer differs from keyHash. The tab column below repeats the same order of
            // writes: policy, local map, key hash, modifier.
            if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                E_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            composer.W(1285406179);
            // tabs() builds a fresh list on each call, and its order fixes the left-to-right order
            // of the tabs. Selection is exact string equality, so a caller must pass the tab route
            // itself, as MainScaffold does when it computes selectedTab.
            for (kotlin.Triple tab : (List<kotlin.Triple>) tabs()) {
                String route = (String) tab.getFirst();
                String label = (String) tab.getSecond();
                // The third element is the int resource id handed to AppIcon.
                int icon = ((Number) tab.getThird()).intValue();
                boolean selected = currentRoute.equals(route);
                kotlin.jvm.functions.Function0 feedback = app.share.B_2.Q(composer);
                long targetTint = selected ? AppColors.current().navSelected : AppColors.current().navUnselected;
                // The tint animation lasts 260 ms, or 0 ms when reduceMotion is on.
                int duration = reduceMotion ? 0 : 260;
                u.s_2 easing = Easings.standard;
                K3.k_2.e(easing, "easing");
                // The animated tint, labeled tabTint, is read on every composition but replaces
                // the target only when motion is allowed.
                T0_2 animatedTint = U_2.a(targetTint, u.c_2.p(duration, 0, easing, 2), "tabTint", composer, 384, 8);
                m0.t_2 tint = new m0.t_2(targetTint);
                long animatedValue = ((m0.t_2) animatedTint.getValue()).a;
                m0.t_2 animated = new m0.t_2(animatedValue);
                // With reduced motion the target tint is used directly.
                if (!reduceMotion) {
                    tint = animated;
                }
                // The selection scale depends on selected and is applied only to the icon, not to
                // the label.
                float scale = MotionKt.selectionScale(selected, composer);
                f0.o_2 companion = f0.o_2.a;
                if (!(1.0F > 0.0)) {
                    C.a_2.a("invalid weight; must be greater than zero");
                }
                // Each tab gets a LayoutWeightElement with fill set, so the tabs split the row
                // width between them.
                f0.r_2 weighted = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true)
                        .c(androidx.compose.foundation.layout.c_2.b);
                composer.W(-262286799);
                // The click handler is rebuilt when feedback or route reports a change, or when
                // the onSelect slot of dirtyAll equals 32, the value written when
                // composer.i(onSelect) returned true. It is also rebuilt when the slot still holds
                // T.k_2.a; otherwise the remembered WalletAction is reused.
                boolean clickInvalid = composer.g(feedback) | (dirtyAll & 0x70) == 32 | composer.g(route);
                Object rememberedClick = composer.L();
                Object empty = T.k_2.a;
                if (clickInvalid || rememberedClick == empty) {
                    // WalletAction captures feedback, onSelect and this tab's route, and is the
                    // function clickable invokes for this tab.
                    rememberedClick = new WalletAction(feedback, onSelect, route, 0);
                    composer.g0(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                composer.p(false);
                f0.r_2 clickable = androidx.compose.foundation.a_2.e(weighted, false, null, null, onClick, 7);
                composer.W(-262278554);
                // A NavTransitions with tag 1 is rebuilt only when selected changes, then applied
                // to the clickable modifier through M0.k_2.a.
                boolean selectedChanged = composer.h(selected);
                Object rememberedSemantics = composer.L();
                if (selectedChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new NavTransitions(selected, 1);
                    composer.g0(rememberedSemantics);
                }
                kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedSemantics;
                composer.p(false);
                f0.r_2 itemModifier = M0.k_2.a(clickable, false, semanticsBlock);
                f0.h_2 horizontalCenter = f0.c_2.p;
                // Each tab is a horizontally centered column holding the icon, a
                // Spacing.iconLabelGap spacer, then the label.
                B.A_2 columnPolicy = B.z_2.a(B.k_2.d, horizontalCenter, composer, 54);
                int itemKeyHash = composer.P;
                j0_2 itemLocalMap = composer.m();
                f0.r_2 itemMaterialized = f0.a_2.d(composer, itemModifier);
                E0.k_2.i.getClass();
                E0.i_2 itemNodeFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, columnPolicy);
                T.b_2.A(E0.j_2.e, composer, itemLocalMap);
                E0.h_2 setItemKeyHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), itemKeyHash)) {
                    E_2.i(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                }
                T.b_2.A(E0.j_2.d, composer, itemMaterialized);
                float iconSize = Sizes.navIcon;
                long color = tint.a;
                // The icon and the label use the same color value, so both follow the animated
                // tint.
                ComposeComponentsKt.AppIcon(icon, null, MotionKt.scale(companion, scale), color, iconSize, composer, 48, 0);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, Spacing.iconLabelGap));
                N_2 labelStyle = AppTypography.navLabel;
                // Only the wallet/agent-keys tab sets Fonts.accent. The other tabs pass null and
                // keep the family from labelStyle.
                T0.q_2 fontFamily = K3.k_2.a(route, "wallet/agent-keys") ? Fonts.accent : null;
                // The label uses labelStyle and the tint color, with its font weight switched by
                // selected.
                p1_2.b(label, null, color, 0L, null, selected ? T0.y.h : T0.y.f, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null,
                        labelStyle, composer, 0, 3120, 55194);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        // When composer.t() returns a scope, its d field gets a BarRecompose holding the four
        // arguments, changed and tag 0. NavRail uses the same class with tag 1.
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BarRecompose(currentRoute, onSelect, hazeState, modifier, changed, 0);
        }
    }

    /**
     * Top-level frame that keeps navigation in step with routeRequests and derives the route,
     * paddings, rail choice and search state that ReceiptEntry receives. The single change slot is
     * filled with 4 or 2 from composer.i(routeRequests).
     */
    public static final void MainScaffold(kotlinx.coroutines.flow.MutableStateFlow routeRequests, T.o_2 composer, int changed) {
        composer.X(-1683331811);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(routeRequests) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter the skip test needs bit 0 clear and bit 1 set, which is (dirty & 3)
        // == 2.
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            // An empty input array goes to i2.t_2.f0, so only navSaver and the remembered factory
            // shape the controller it returns.
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = Arrays.copyOf(navigators, 0);
            app.coroutines.ElementOperation saveBlock = new app.coroutines.ElementOperation(2);
            app.navigation2.ContextCallback restoreBlock = new app.navigation2.ContextCallback(context, 0);
            q2.e_2 autoSaver = c0.m_2.a;
            // navSaver is built from an ElementOperation with tag 2 and a ContextCallback bound to
            // the current Context.
            q2.e_2 navSaver = new q2.e_2(saveBlock, restoreBlock);
            boolean contextChanged = composer.i(context);
            Object rememberedController = composer.L();
            Object empty = T.k_2.a;
            // The ContextAction factory is kept across compositions and rebuilt when
            // composer.i(context) reports a change or the slot holds T.k_2.a.
            if (contextChanged || rememberedController == empty) {
                rememberedController = new app.navigation2.ContextAction(context, 0);
                composer.g0(rememberedController);
            }
            // The result is cast to ReceiptEntry, and its b.z StateFlow is the back-stack flow
            // observed below.
            app.navigation.ReceiptEntry navController = (app.navigation.ReceiptEntry) i2.t_2.f0(inputs, navSaver, null, (kotlin.jvm.functions.Function0) rememberedController, composer, 0, 4);
            c.B_2 backOwner = d.j_2.a(composer);
            // backDispatcher stays null when d.j_2.a finds no owner, and is passed on to
            // ReceiptEntry as it is.
            c.A_2 backDispatcher = backOwner != null ? backOwner.a() : null;
            StateFlow backStackFlow = navController.b.z;
            // entryState is read twice: once to derive route, and again as currentEntry for the
            // sync effect.
            Y_2 entryState = T.b_2.m(new Y3.C_2(backStackFlow), null, null, composer, 48, 2);
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry) entryState.getValue();
            app.navigation.NavDestination destination;
            String destinationRoute;
            String route;
            // The route comes from the entry's destination. If the entry, its destination or the
            // route string is null, "data" is used instead. Example: with no entry yet, route is
            // "data", isTabRoute and isHome are both true, and the data tab is selected.
            if (entry != null && (destination = entry.b) != null && (destinationRoute = (String) destination.b.e) != null) {
                route = destinationRoute;
            } else {
                route = "data";
            }
            composer.W(-1759289426);
            Object rememberedCounter = composer.L();
            // A counter state starting at 0, created through B4.a_2.e only when the slot is empty
            // and reused afterwards.
            Y_2 counterState = (Y_2) (rememberedCounter == empty ? B4.a_2.e(0, composer) : rememberedCounter);
            composer.p(false);
            // The latest value from routeRequests. The caller's slot bits are passed through as
            // dirty & 0xe.
            Y_2 requestState = T.b_2.n(routeRequests, composer, dirty & 0xe);
            String requestedRoute = (String) requestState.getValue();
            app.navigation.NavBackStackEntry currentEntry = (app.navigation.NavBackStackEntry) entryState.getValue();
            composer.W(-1759277226);
            // The AddressCheckJob is rebuilt when any of requestState, routeRequests, entryState,
            // route or navController reports a change. T.b_2.g then receives it together with
            // requestedRoute and currentEntry.
            boolean syncInvalid = composer.g(requestState) | composer.i(routeRequests) | composer.g(entryState) | composer.g(route)
                    | composer.i(navController);
            Object rememberedSync = composer.L();
            if (syncInvalid || rememberedSync == empty) {
                rememberedSync = new AddressCheckJob(routeRequests, route, navController, requestState, entryState, null);
                composer.g0(rememberedSync);
            }
            kotlin.jvm.functions.Function2 syncEffect = (kotlin.jvm.functions.Function2) rememberedSync;
            composer.p(false);
            T.b_2.g(requestedRoute, currentEntry, syncEffect, composer);
            List tabList = tabs();
            // isTabRoute is true only when route equals one of the four tab routes exactly. It
            // decides the bottom padding and is handed to ReceiptEntry.
            boolean isTabRoute = false;
            if (!tabList.isEmpty()) {
                Iterator iterator = tabList.iterator();
                while (iterator.hasNext()) {
                    if (K3.k_2.a(((kotlin.Triple) iterator.next()).getFirst(), route)) {
                        isTabRoute = true;
                        break;
                    }
                }
            }
            // Only the data and wallet/agent-keys routes count as home.
            boolean isHome = route.equals("data") || route.equals("wallet/agent-keys");
            boolean reduceMotion = MotionKt.reduceMotion(composer);
            composer.W(-1759255356);
            Object rememberedRoutes = composer.L();
            // The set of tab routes is built once, on the first composition, and never rebuilt.
            // This holds because tabs() always returns the same four routes.
            if (rememberedRoutes == empty) {
                Iterable tabItems = tabs();
                ArrayList routes = new ArrayList<>(x3.n_2.U(tabItems, 10));
                for (kotlin.Triple tab : (Iterable<kotlin.Triple>) tabItems) {
                    routes.add((String) tab.getFirst());
                }
                rememberedRoutes = x3.l_2.D0(routes);
                composer.g0(rememberedRoutes);
            }
            Set tabRoutes = (Set) rememberedRoutes;
            // Two separate WalletUploadState objects are created once each. Each keeps its own
            // state across route changes for as long as this scaffold stays composed.
            Object rememberedSearch = B4.a_2.f(-1759251600, composer, false);
            if (rememberedSearch == empty) {
                rememberedSearch = new WalletUploadState();
                composer.g0(rememberedSearch);
            }
            WalletUploadState browserSearch = (WalletUploadState) rememberedSearch;
            Object rememberedSecondSearch = B4.a_2.f(-1759249808, composer, false);
            if (rememberedSecondSearch == empty) {
                rememberedSecondSearch = new WalletUploadState();
                composer.g0(rememberedSecondSearch);
            }
            WalletUploadState secondarySearch = (WalletUploadState) rememberedSecondSearch;
            composer.p(false);
            // route is compared with the full pattern string, including the {url} placeholder.
            boolean isBrowser = route.equals("discover/browser?url={url}");
            boolean isMarket = route.equals("market");
            boolean searchMode;
            // searchMode is true only on the browser route; every other route, market included,
            // leaves it false.
            if (!route.equals("discover/browser?url={url}")) {
                route.equals("market");
                searchMode = false;
            } else {
                searchMode = true;
            }
            // activeSearch is browserSearch on the browser route and null on every other route.
            WalletUploadState activeSearch = isBrowser ? browserSearch : null;
            Context localContext = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-1759227478);
            Object rememberedPins = composer.L();
            if (rememberedPins == empty) {
                // The PinStore is created once, from the Context read on the first composition,
                // and kept from then on.
                rememberedPins = new PinStore(localContext);
                composer.g0(rememberedPins);
            }
            PinStore pinStore = (PinStore) rememberedPins;
            composer.p(false);
            U0_2 toastLocal = SealToastHost.LocalSealToast;
            composer.W(-692409720);
            composer.W(-2071373917);
            Object rememberedToast = composer.L();
            if (rememberedToast == empty) {
                // The SealToastState is created once. The same instance is provided through
                // LocalSealToast and given to ClientToastEffect.
                rememberedToast = new SealToastState();
                composer.g0(rememberedToast);
            }
            SealToastState toastState = (SealToastState) rememberedToast;
            composer.p(false);
            composer.p(false);
            // clientState follows NodeSettings.defaultClient, and client holds its current value.
            Y_2 clientState = T.b_2.n(NodeSettings.defaultClient, composer, 0);
            String client = (String) clientState.getValue();
            composer.W(-1759216724);
            // ClientToastEffect is rebuilt when the Context, clientState or toastState reports a
            // change, then passed to T.b_2.f together with client.
            boolean toastInvalid = composer.i(localContext) | composer.g(clientState) | composer.i(toastState);
            Object rememberedToastEffect = composer.L();
            if (toastInvalid || rememberedToastEffect == empty) {
                rememberedToastEffect = new ClientToastEffect(null, clientState, localContext, toastState);
                composer.g0(rememberedToastEffect);
            }
            kotlin.jvm.functions.Function2 toastEffect = (kotlin.jvm.functions.Function2) rememberedToastEffect;
            composer.p(false);
            T.b_2.f(toastEffect, composer, client);
            T0_2 railPreference = T.b_2.n(AppSettings.railMode, composer, 0);
            int screenWidthDp = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            boolean useRail;
            // The rail is used only when the setting is RailMode.ON and the screen is at least 600
            // dp wide. Example: ON on a 411 dp screen keeps the bottom bar, while ON on an 800 dp
            // screen gives useRail true and railWidth 79.
            if ((RailMode) railPreference.getValue() == RailMode.ON && screenWidthDp >= 600) {
                useRail = true;
            } else {
                useRail = false;
            }
            String clientForState = (String) clientState.getValue();
            composer.W(-1759165719);
            // ClientStateEffect is rebuilt only when clientState reports a change, then passed to
            // T.b_2.f with the client value read just before.
            boolean stateInvalid = composer.g(clientState);
            Object rememberedStateEffect = composer.L();
            if (stateInvalid || rememberedStateEffect == empty) {
                rememberedStateEffect = new ClientStateEffect(clientState, null);
                composer.g0(rememberedStateEffect);
            }
            kotlin.jvm.functions.Function2 stateEffect = (kotlin.jvm.functions.Function2) rememberedStateEffect;
            composer.p(false);
            T.b_2.f(stateEffect, composer, clientForState);
            String clientForRefresh = (String) clientState.getValue();
            composer.W(-1759159146);
            // ClientRefreshEffect follows the same rule as ClientStateEffect: rebuilt on a
            // clientState change and passed with the value read just before.
            boolean refreshInvalid = composer.g(clientState);
            Object rememberedRefreshEffect = composer.L();
            if (refreshInvalid || rememberedRefreshEffect == empty) {
                rememberedRefreshEffect = new ClientRefreshEffect(clientState, null);
                composer.g0(rememberedRefreshEffect);
            }
            kotlin.jvm.functions.Function2 refreshEffect = (kotlin.jvm.functions.Function2) rememberedRefreshEffect;
            composer.p(false);
            T.b_2.f(refreshEffect, composer, clientForRefresh);
            composer.W(-1050971784);
            float defaultBlurRadius = haze.HazeDefaults.defaultBlurRadius;
            boolean blurSupported;
            // blurSupported is true on API level 31 and above.
            if (Build.VERSION.SDK_INT >= 31) {
                blurSupported = true;
            } else {
                blurSupported = false;
            }
            composer.W(1226086627);
            Object rememberedHaze = composer.L();
            if (rememberedHaze == empty) {
                // hazeState is created once with the first blurSupported value. The next step
                // writes the current value into its b state on every composition, so the flag
                // stays current.
                rememberedHaze = new X2.o_2(blurSupported);
                composer.g0(rememberedHaze);
            }
            X2.o_2 hazeState = (X2.o_2) rememberedHaze;
            composer.p(false);
            hazeState.b.setValue(blurSupported);
            composer.p(false);
            WeakHashMap insetsCache = E0_2.v;
            float topInset = B.d_2.f(B.c_2.e(composer).f, composer).b();
            float bottomInset = B.d_2.f(B.c_2.e(composer).e, composer).a();
            float topBarBottom = topInset + defaultBarSize;
            float contentGap = Spacing.contentGap;
            // topPadding stacks the top inset, the 56 dp bar and Spacing.contentGap. Example: a 24
            // dp inset gives 80 plus contentGap.
            float topPadding = topBarBottom + contentGap;
            float bottomWithBar = bottomInset + bottomBarHeight;
            // Room for the bottom tab bar is only kept on tab routes when the rail is not shown.
            float bottomPadding;
            // Example with a 24 dp bottom inset: 24 + 56 = 80 on a tab route on a narrow screen,
            // but 24 plus contentGap on other routes or when the rail is shown.
            if (!useRail && isTabRoute) {
                bottomPadding = bottomWithBar;
            } else {
                bottomPadding = bottomInset + contentGap;
            }
            // railWidth is 79 with the rail and 0 without, and is handed to ReceiptEntry.
            float railWidth = useRail ? railExtraWidth : 0;
            Iterable tabItems = tabs();
            // Tab routes are listed again here in tabs() order. A tab matches when route equals
            // it, or when S3.v_2.m0 holds for route against the tab route followed by a slash.
            ArrayList routeList = new ArrayList<>(x3.n_2.U(tabItems, 10));
            for (kotlin.Triple tab : (Iterable<kotlin.Triple>) tabItems) {
                routeList.add((String) tab.getFirst());
            }
            ArrayList matches = new ArrayList<>();
            for (Object candidate : routeList) {
                String tabRoute = (String) candidate;
                if (route.equals(tabRoute) || S3.v_2.m0(route, tabRoute + "/", false)) {
                    matches.add(candidate);
                }
            }
            // The longest matching tab route is the selected tab.
            Iterator matchIterator = matches.iterator();
            Object longest;
            // Only a strictly longer match replaces longest, so ties keep the earlier tab, and no
            // match leaves null. Example: route "discover" equals only "discover", so selectedTab
            // is "discover"; route "market" equals no tab, so it gets "" unless the slash check
            // matches.
            if (!matchIterator.hasNext()) {
                longest = null;
            } else {
                longest = matchIterator.next();
                if (matchIterator.hasNext()) {
                    int length = ((String) longest).length();
                    do {
                        Object next = matchIterator.next();
                        int nextLength = ((String) next).length();
                        if (length < nextLength) {
                            length = nextLength;
                            longest = next;
                        }
                    } while (matchIterator.hasNext());
                }
            }
            String matched = (String) longest;
            // The empty string stands for no selection, since no tab route equals it.
            String selectedTab = matched == null ? "" : matched;
            // Provides topPadding through LocalTopInset, bottomPadding through LocalBottomInset
            // and toastState through LocalSealToast. It then composes a ReceiptEntry built from
            // every value derived above.
            T.b_2.b(new n0_2[]{ComposeComponentsKt.LocalTopInset.a(new b1.f_2(topPadding)),
                    ComposeComponentsKt.LocalBottomInset.a(new b1.f_2(bottomPadding)), SealToastHost.LocalSealToast.a(toastState)},
                    b0.j_2.d(-706749987,
                    new ReceiptEntry(pinStore, toastState, searchMode, hazeState, route, isTabRoute, isHome, backDispatcher, navController,
                    activeSearch, railWidth, useRail, selectedTab, isMarket, tabRoutes, reduceMotion, localContext, secondarySearch,
                    bottomPadding, counterState, browserSearch, entryState), composer), composer, 56);
        }
        // The scope's d field gets an O1.k_2 holding routeRequests, changed and tag 1.
        p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new O1.k_2(routeRequests, changed, 1);
        }
    }

    /**
     * Vertical counterpart of BottomTabBar: same tabs, tint timing, icon scale and label rules,
     * laid out in a column railExtraWidth wide. Change slots start at 0x30 for currentRoute, then
     * 0x180 for onSelect and 0xc00 for modifier. title is only carried into the BarRecompose
     * object.
     */
    public static final void NavRail(String title, String currentRoute, kotlin.jvm.functions.Function1 onSelect, f0.r_2 modifier, T.o_2 composer,
            int changed) {
        composer.X(756717809);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (composer.g(currentRoute) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.g(modifier) ? 2048 : 1024) : dirty;
        // The skip test masks bits 0, 4, 7 and 10 and needs 1168. Example: 16|128|1024 = 1168 when
        // all three checked slots take their second value and bit 0 is clear.
        if ((dirtyAll & 0x491) == 1168 && composer.B()) {
            composer.R();
        } else {
            WeakHashMap insetsCache = E0_2.v;
            float topInset = B.d_2.f(B.c_2.e(composer).f, composer).b();
            float bottomInset = B.d_2.f(B.c_2.e(composer).e, composer).a();
            boolean reduceMotion = MotionKt.reduceMotion(composer);
            // The rail is railExtraWidth wide. Its top and bottom padding are the insets plus
            // Spacing.railEdge, so the items sit inside the insets.
            f0.r_2 sized = androidx.compose.foundation.layout.c_2.n(modifier.c(androidx.compose.foundation.layout.c_2.b), railExtraWidth);
            l4.a_2 shape = J_2.a_3;
            f0.r_2 framed = app.wallet.ui2.C_2.m(androidx.compose.foundation.a_2.b(GlassKt.glassBar(sized, shape, Elevation.bar), AppColors.current().surface, shape), 1,
                    AppColors.current().outline, shape);
            float railEdge = Spacing.railEdge;
            f0.r_2 railModifier = androidx.compose.foundation.layout.a_2.m(framed, 0.0F, topInset + railEdge, 0.0F, bottomInset + railEdge, 5);
            f0.h_2 horizontalCenter = f0.c_2.p;
            B.c_2 topArrangement = B.k_2.a;
            float itemGap = Spacing.iconLabelGap;
            // The column policy is built from a B.h_2 with itemGap and horizontal centering. Every
            // rail item becomes a child of it.
            B.A_2 columnPolicy = B.z_2.a(new B.h_2(itemGap, false, new B.j_2(2, 2)), horizontalCenter, composer, 48);
            int keyHash = composer.P;
            j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, railModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, localMap);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                E_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            composer.W(-814232409);
            for (kotlin.Triple tab : (List<kotlin.Triple>) tabs()) {
                String route = (String) tab.getFirst();
                String label = (String) tab.getSecond();
                int icon = ((Number) tab.getThird()).intValue();
                boolean selected = currentRoute.equals(route);
                long targetTint = selected ? AppColors.current().navSelected : AppColors.current().navUnselected;
                int duration = reduceMotion ? 0 : 260;
                u.s_2 easing = Easings.standard;
                K3.k_2.e(easing, "easing");
                // The same 260 ms or 0 ms timing as the bar, labeled railTint.
                T0_2 animatedTint = U_2.a(targetTint, u.c_2.p(duration, 0, easing, 2), "railTint", composer, 384, 8);
                m0.t_2 tint = new m0.t_2(targetTint);
                long animatedValue = ((m0.t_2) animatedTint.getValue()).a;
                m0.t_2 animated = new m0.t_2(animatedValue);
                // With reduced motion the target tint is used directly.
                if (!reduceMotion) {
                    tint = animated;
                }
                float scale = MotionKt.selectionScale(selected, composer);
                f0.o_2 companion = f0.o_2.a;
                // Each item fills the rail width and gets Shapes.railItem before clickable is
                // added.
                f0.r_2 clipped = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), Shapes.railItem);
                composer.W(-1934760569);
                // onSelectChanged holds when the onSelect slot equals 256, the value written when
                // composer.i(onSelect) returned true. Together with a change in route, or an empty
                // slot, it forces a new RailItemClick. Unlike the bar, no feedback function is
                // involved.
                boolean onSelectChanged = (dirtyAll & 0x380) == 256;
                boolean clickInvalid = composer.g(route) | onSelectChanged;
                Object rememberedClick = composer.L();
                Object empty = T.k_2.a;
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new RailItemClick(onSelect, route, 0);
                    composer.g0(rememberedClick);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) rememberedClick;
                composer.p(false);
                f0.r_2 clickable = androidx.compose.foundation.a_2.e(clipped, false, null, null, onClick, 7);
                composer.W(-1934758937);
                boolean selectedChanged = composer.h(selected);
                Object rememberedSemantics = composer.L();
                if (selectedChanged || rememberedSemantics == empty) {
                    // Tag 2 distinguishes the rail's NavTransitions from the bar's tag 1 and the
                    // top bar's tag 0.
                    rememberedSemantics = new NavTransitions(selected, 2);
                    composer.g0(rememberedSemantics);
                }
                kotlin.jvm.functions.Function1 semanticsBlock = (kotlin.jvm.functions.Function1) rememberedSemantics;
                composer.p(false);
                // Spacing.railItemVertical pads each item above and below.
                f0.r_2 itemModifier = androidx.compose.foundation.layout.a_2.k(M0.k_2.a(clickable, false, semanticsBlock), 0.0F,
                        Spacing.railItemVertical, 1);
                B.A_2 itemPolicy = B.z_2.a(B.k_2.c, horizontalCenter, composer, 48);
                int itemKeyHash = composer.P;
                j0_2 itemLocalMap = composer.m();
                f0.r_2 itemMaterialized = f0.a_2.d(composer, itemModifier);
                E0.k_2.i.getClass();
                E0.i_2 itemNodeFactory = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(itemNodeFactory);
                } else {
                    composer.j0();
                }
                T.b_2.A(E0.j_2.f, composer, itemPolicy);
                T.b_2.A(E0.j_2.e, composer, itemLocalMap);
                E0.h_2 setItemKeyHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), itemKeyHash)) {
                    E_2.i(itemKeyHash, composer, itemKeyHash, setItemKeyHash);
                }
                T.b_2.A(E0.j_2.d, composer, itemMaterialized);
                float iconSize = Sizes.navIcon;
                long color = tint.a;
                ComposeComponentsKt.AppIcon(icon, null, MotionKt.scale(companion, scale), color, iconSize, composer, 48, 0);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, Spacing.iconLabelGap));
                N_2 labelStyle = AppTypography.navLabel;
                T0.q_2 fontFamily = K3.k_2.a(route, "wallet/agent-keys") ? Fonts.accent : null;
                p1_2.b(label, null, color, 0L, null, selected ? T0.y.h : T0.y.f, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null,
                        labelStyle, composer, 0, 3120, 55194);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // Tag 1 marks this BarRecompose as holding the rail's arguments: title, currentRoute,
            // onSelect and modifier.
            scope.d = new BarRecompose(title, currentRoute, onSelect, modifier, changed, 1);
        }
    }

    /**
     * Top bar whose row shows one of three bodies: a URL field when search is non-null, the
     * caller's content when that is non-null, or otherwise a back button, title or wallet switcher
     * with an optional trailing slot. changed holds slots for the first ten parameters, and
     * changed1 holds slots for hazeState, startPadding and modifier.
     */
    public static final void TopBar(String title, boolean showBack, kotlin.jvm.functions.Function0 onBack, T0.n_2 titleStyle, boolean showCompactAction,
            boolean searchMode, kotlin.jvm.functions.Function0 onAction, WalletUploadState search, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function2 trailing, X2.o_2 hazeState,
            float startPadding, f0.r_2 modifier, T.o_2 composer, int changed, int changed1) {
        composer.X(-787155333);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showBack) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(titleStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(showCompactAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(searchMode) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.i(onAction) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(search) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.i(content) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.i(trailing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = (composer.g(hazeState) ? 4 : 2) | changed1;
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.d(startPadding) ? 32 : 16;
        }
        int dirty1All = (changed1 & 0x180) == 0 ? dirty1 | (composer.g(modifier) ? 256 : 128) : dirty1;
        // The skip test needs bit 0 clear and the lower flag of all ten slots set in dirty
        // (306783378 under mask 0x12492493). It also needs the same for the three slots in
        // dirty1All (146 under 0x93), plus composer.B() returning true.
        if ((dirty & 0x12492493) == 306783378 && (dirty1All & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            WeakHashMap insetsCache = E0_2.v;
            float topInset = B.d_2.f(B.c_2.e(composer).f, composer).b();
            boolean reduceMotion = MotionKt.reduceMotion(composer);
            // The bar is full width and padded at the start by startPadding.
            f0.r_2 outer = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    startPadding, 0.0F, 0.0F, 0.0F, 14);
            l4.a_2 shape = J_2.a_3;
            f0.o_2 companion = f0.o_2.a;
            f0.r_2 background;
            // With a search field the bar gets a surface-colored background with an outline edge.
            // Otherwise it is drawn through hazeState with a HazeStyle built from barTint and
            // surface, plus a UiLambda with tag 19.
            if (search != null) {
                background = app.wallet.ui2.C_2.m(androidx.compose.foundation.a_2.b(GlassKt.glassBarDefault(companion, null, Elevation.bar, 1), AppColors.current().surface, shape), 1,
                        AppColors.current().outline, shape);
            } else {
                long barTint = AppColors.current().barTint;
                T.A_2 colorsLocal = ThemeLocals.LocalColors;
                background = dev.chrisbanes.haze.a_2.a(app.ui.C_2.n(companion, shape), hazeState,
                        new haze.HazeStyle(m0.t_2.f, new haze.HazeTint(barTint), 24, 0.02F, new haze.HazeTint(AppColors.current().surface)), new UiLambda(19));
            }
            // The top inset pads the box, so the row sits below it.
            f0.r_2 boxModifier = androidx.compose.foundation.layout.a_2.m(outer.c(background), 0.0F, topInset, 0.0F, 0.0F, 13);
            H_2 boxPolicy = B.r_2.d(f0.c_2.a, false);
            int keyHash = composer.P;
            j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, boxModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.b_2.A(setMeasurePolicy, composer, boxPolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.b_2.A(setLocalMap, composer, localMap);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                E_2.i(keyHash, composer, keyHash, setKeyHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, materialized);
            // The inner row is full width and defaultBarSize tall. It is padded horizontally by
            // Spacing.railEdge when search is shown and by Spacing.screenEdge otherwise.
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(companion,
                    1.0F), defaultBarSize), search != null ? Spacing.railEdge : Spacing.screenEdge, 0.0F, 2);
            f0.i_2 verticalCenter = f0.c_2.l;
            t0_2 rowPolicy = r0_2.a(B.k_2.a, verticalCenter, composer, 48);
            int rowKeyHash = composer.P;
            j0_2 rowLocalMap = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setMeasurePolicy, composer, rowPolicy);
            T.b_2.A(setLocalMap, composer, rowLocalMap);
            if (composer.O || !K3.k_2.a(composer.L(), rowKeyHash)) {
                E_2.i(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            T.b_2.A(setModifier, composer, rowMaterialized);
            if (search != null) {
                composer.W(-1180497648);
                // Slot bits are remapped for UrlContent: dirty >> 21 & 0xe moves search's slot
                // (0xc00000) into the first slot, and dirty >> 3 & 0x70 moves onBack's slot
                // (0x180) into the second. Example: search flagged with 8388608 arrives as 4.
                AddUrlScreenKt.UrlContent(search, onBack, composer, dirty >> 21 & 0xe | dirty >> 3 & 0x70);
                composer.p(false);
            } else if (content != null) {
                composer.W(-1180370548);
                // content receives its own slot, shifted down from 0x6000000 into 0xe.
                content.invoke(composer, dirty >> 24 & 0xe);
                composer.p(false);
            } else {
                composer.W(-1180142729);
                u.s_2 enterEasing = Easings.enter;
                // The enter side uses 260 ms timings with Easings.enter, and the exit side below
                // uses 120 ms timings with Easings.exit.
                t.M_2 fadeIn = t.H_2.c(MotionKt.floatTween(260, enterEasing), 2);
                u.x_2 enterSlideSpec = MotionKt.offsetTween(260, enterEasing);
                if ((0xa & 1) != 0) {
                    long one = 1;
                    enterSlideSpec = u.c_2.o(0.0F, 400.0F, new b1.l_2(one & 0xffffffffL | one << 32), 1);
                }
                f0.h_2 enterHorizontal = f0.c_2.q;
                boolean enterClip = (0xa & 4) != 0;
                t.c_2 enterOffset = t.c_2.m;
                f0.j_2 enterAlignment = K3.k_2.a(enterHorizontal, f0.c_2.n) ? f0.c_2.d
                        : K3.k_2.a(enterHorizontal, enterHorizontal) ? f0.c_2.f : f0.c_2.e;
                t.M_2 enter = fadeIn.a(t.H_2.a(new d0.c_2(2, enterOffset), enterAlignment, enterSlideSpec, enterClip));
                u.s_2 exitEasing = Easings.exit;
                t.N_2 fadeOut = t.H_2.d(MotionKt.floatTween(120, exitEasing), 2);
                u.x_2 exitSlideSpec = MotionKt.offsetTween(120, exitEasing);
                if ((0xa & 1) != 0) {
                    long one = 1;
                    exitSlideSpec = u.c_2.o(0.0F, 400.0F, new b1.l_2(one << 32 | one & 0xffffffffL), 1);
                }
                f0.h_2 exitHorizontal = f0.c_2.q;
                boolean exitClip = (0xa & 4) != 0;
                t.c_2 exitOffset = t.c_2.p;
                f0.j_2 exitAlignment = K3.k_2.a(exitHorizontal, f0.c_2.n) ? f0.c_2.d
                        : K3.k_2.a(exitHorizontal, exitHorizontal) ? f0.c_2.f : f0.c_2.e;
                // Visibility follows showBack, whose slot (dirty & 0x70) is merged into 0x180006.
                // AnimatedSheetContent bound to onBack supplies the animated body.
                androidx.compose.animation.b_2.b(showBack, null, enter, fadeOut.a(t.H_2.e(new d0.c_2(4, exitOffset), exitAlignment, exitSlideSpec, exitClip)), null,
                        b0.j_2.d(1785848161, new AnimatedSheetContent(onBack, 0), composer), composer, 0x180006 | dirty & 0x70);
                // In searchMode the wallet switcher header takes the place of the title.
                if (searchMode) {
                    composer.W(-1178106835);
                    float screenWidth = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                    float trailingWidth = trailing != null ? Spacing.actionSize + Spacing.railEdge : 0;
                    // The width passed to i2.t_2.H, together with 160 and 260, is the screen width
                    // minus startPadding, 28 and the trailing width. Example: a 400 dp screen with
                    // no start padding and no trailing slot gives 372. dirty >> 15 & 0x70 moves
                    // onAction's slot into the second slot.
                    WalletScreensKt.WalletSwitcherHeader(WalletScreensKt.rememberWalletViewModel(composer, 0), onAction,
                            ((b1.f_2) i2.t_2.H(new b1.f_2(screenWidth - startPadding - 28 - trailingWidth), new b1.f_2(160), new b1.f_2(260))).a, composer,
                            8 | dirty >> 15 & 0x70);
                    // A B.d_2.d spacer with a u0_2.a(1.0F) modifier follows the header, matching
                    // the weighted title used in the other branch.
                    B.d_2.d(composer, u0_2.a(1.0F));
                    composer.p(false);
                } else {
                    composer.W(-1177240788);
                    f0.r_2 weighted = u0_2.a(1.0F);
                    f0.j_2 centerStart = f0.c_2.d;
                    composer.W(-730709166);
                    boolean motionChanged = composer.h(reduceMotion);
                    Object rememberedTransition = composer.L();
                    // The title transition, NavTransitions with tag 0, depends only on
                    // reduceMotion.
                    if (motionChanged || rememberedTransition == T.k_2.a) {
                        rememberedTransition = new NavTransitions(reduceMotion, 0);
                        composer.g0(rememberedTransition);
                    }
                    kotlin.jvm.functions.Function1 transition = (kotlin.jvm.functions.Function1) rememberedTransition;
                    composer.p(false);
                    // title is the first argument here, and AnimatedContentLambda draws it with
                    // titleStyle.
                    androidx.compose.animation.a_2.a(title, weighted, transition, centerStart, null, null,
                            b0.j_2.d(-1034772905, new AnimatedContentLambda(0, titleStyle), composer), composer, dirty & 0xe | 0x180c00, 48);
                    // The chip width is the screen width minus startPadding, 28, a leading width
                    // (212 with a back button, 164 without) and the trailing width, passed with 72
                    // and 200. Example: a 360 dp screen, 79 start padding, no back button and no
                    // trailing slot give 360 - 79 - 28 - 164 = 89.
                    if (showCompactAction) {
                        float screenWidth = ((Configuration) composer.k(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                        float trailingWidth = trailing != null ? Spacing.actionSize + Spacing.railEdge : 0;
                        float leadingWidth = showBack ? 212 : 164;
                        WalletScreensKt.WalletSwitcherChip(WalletScreensKt.rememberWalletViewModel(composer, 0), onAction,
                                ((b1.f_2) i2.t_2.H(new b1.f_2(screenWidth - startPadding - 28 - (leadingWidth + trailingWidth)), new b1.f_2(72),
                                new b1.f_2(200))).a, composer, 8 | dirty >> 15 & 0x70);
                    }
                    composer.p(false);
                }
                // The trailing slot follows a railEdge-wide spacer and receives its own bits,
                // taken from 0x30000000 as dirty >> 27 & 0xe.
                if (trailing != null) {
                    B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, Spacing.railEdge));
                    trailing.invoke(composer, dirty >> 27 & 0xe);
                }
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        }
        p0_2 scope = composer.t();
        if (scope != null) {
            // TopBarRecompose holds all thirteen arguments plus both change masks.
            scope.d = new TopBarRecompose(title, showBack, onBack, titleStyle, showCompactAction, searchMode, onAction, search, content,
                    trailing, hazeState, startPadding, modifier, changed, changed1);
        }
    }

    /**
     * Returns the four tabs in display order as (route, label, icon resource id). Both bars, the
     * scaffold's tab checks, the home check and the accent-font rule all compare against these
     * route strings exactly.
     */
    public static final List tabs() {
        // Three labels pass through w0.c_2.X, while the wallet/agent-keys label is a plain
        // literal.
        return x3.m_2.P(new kotlin.Triple[]{new kotlin.Triple("data", w0.c_2.X("\u6570\u636e"), 2131230872),
                new kotlin.Triple("wallet/agent-keys", "AgentKey", 2131230871),
                new kotlin.Triple("discover", w0.c_2.X("\u53d1\u73b0"), 2131230873),
                new kotlin.Triple("settings", w0.c_2.X("\u6211\u7684"), 2131230875)});
    }
}
