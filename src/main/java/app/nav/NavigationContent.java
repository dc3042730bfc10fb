/*
 * Draws the main app frame. An outer box holds an inner box, which paints the app background and
 * the navigation graph. A top bar, plus either a side rail or a bottom tab bar, is then layered
 * above it. The inner box closes before the bars are emitted, so the bars are siblings of the
 * content inside the outer box. The title comes from a "title" argument on the back-stack entry
 * held in $pageState, or else from a fixed route-to-title table. Lambdas and callbacks are cached
 * in remember slots keyed on what they capture, so group keys and call order must not change
 * between compositions.
 */
package app.nav;

import activity.NavController;

import android.content.Context;
import android.os.BaseBundle;

import app.navigation.NavBackStackEntry;
import app.navigation.NavRouteAction;
import app.navigation.NavigationViewModel;

import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.ComposerDefaults;
import app.wallet.operation.CompositionContext;
import app.wallet.operation.EmptyValue;
import app.wallet.operation.MutableState2;

import app.share.MapUtils;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import composition.CompositionGroupHelper;

import kotlin.Pair;
import core.Unit;

import dev.chrisbanes.haze.HazeSourceElement;

import foundation.ArityLambda;
import foundation.BoxPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import X2.o_2;

import icons.AgentKeyIcon;

import intrinsics.Intrinsics;

import java.util.Set;

import measure.BoxMeasure;

import navgraph.NavigationGraphKt;

import app.wallet.nav.NavHostLambda;

import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;

import app.wallet.ui3.WalletUploadState;

import app.support.ComposeHelpers;

import text.StringMatcher;
import text.StringUtils;

import theme.AgentKeyIcons;
import theme.AppBackground;

import ui.Alignment;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

/**
 * Holds every value the body needs as final fields, so one instance can be wrapped by
 * rememberComposableLambda and invoked with the composer and a change mask.
 */
public final class NavigationContent implements Function2 {
   public final o_2 $hazeState;
   public final String $overlayTitle;
   public final String $route;
   public final boolean $hasOverlay;
   public final Set $favoriteRoutes;
   public final boolean $isCompact;
   public final boolean $fullBleed;
   public final boolean $showTopBar;
   public final boolean $showBackButton;
   public final NavController $navigator;
   public final NavigationViewModel $viewModel;
   public final WalletUploadState $topBarActions;
   public final float $contentPadding;
   public final Context $context;
   public final MutableState2 $titleState;
   public final WalletUploadState $trailingContent;
   public final MutableState2 $pageState;

   /**
    * Arguments bind by position, and NavigationHost fills them in exactly this order. Adding,
    * removing or moving a parameter means changing that call in the same way, or values land in
    * the wrong fields.
    */
   public NavigationContent(boolean fullBleed, o_2 hazeState, String route, boolean showBackButton, boolean showTopBar, NavController navigator, NavigationViewModel viewModel, WalletUploadState topBarActions, float contentPadding, boolean hasOverlay, String overlayTitle, boolean layoutFlag, Set favoriteRoutes, boolean isCompact, Context context, WalletUploadState bottomBar, float spacing, MutableState2 titleState, WalletUploadState trailingContent, MutableState2 pageState) {
      this.$fullBleed = fullBleed;
      this.$hazeState = hazeState;
      this.$route = route;
      this.$showBackButton = showBackButton;
      this.$showTopBar = showTopBar;
      this.$navigator = navigator;
      this.$viewModel = viewModel;
      this.$topBarActions = topBarActions;
      this.$contentPadding = contentPadding;
      this.$hasOverlay = hasOverlay;
      this.$overlayTitle = overlayTitle;
      this.$favoriteRoutes = favoriteRoutes;
      this.$isCompact = isCompact;
      this.$context = context;
      this.$titleState = titleState;
      this.$trailingContent = trailingContent;
      this.$pageState = pageState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      T.o_2 composer = (T.o_2)composerArg;
      // When the low two bits of the change mask equal 2 and the composer allows skipping, the
      // whole body is skipped and the previously emitted UI stays as it is.
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.skipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifierCompanion = ModifierCompanion.instance;
         Alignment topStart = AlignmentCompanion.topStart;

         // Outer box node
         BoxMeasure outerPolicy = BoxPolicy.measure(topStart, false);
         // The compound key hash is read before the node starts, because it is what the reset
         // check below compares against the remembered value.
         int outerKeyHash = composer.compoundKeyHash;
         CompositionContext outerLocals = composer.currentCompositionLocalScope();
         Modifier outerModifier = ModifierFactory.materialize(composer, modifierCompanion);
         NodeFactory constructor = ComposeNodeLambdas.constructor;
         // A new layout node is created only while the composer is inserting. On recomposition the
         // node already at this slot is reused and only its setters run.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeNodeSetter measurePolicySetter = ComposeNodeLambdas.measurePolicySetter;
         ComposeUtils.set(measurePolicySetter, composer, outerPolicy);
         ComposeNodeSetter compositionLocalSetter = ComposeNodeLambdas.compositionLocalSetter;
         ComposeUtils.set(compositionLocalSetter, composer, outerLocals);
         ComposeNodeSetter resetSetter = ComposeNodeLambdas.resetSetter;
         // The reset setter runs on first insert or when the remembered value no longer equals
         // this key hash, so an unchanged node skips reconciliation.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
            CompositionGroupHelper.reconcile(outerKeyHash, composer, outerKeyHash, resetSetter);
         }

         ComposeNodeSetter modifierSetter = ComposeNodeLambdas.modifierSetter;
         ComposeUtils.set(modifierSetter, composer, outerModifier);
         androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
         Modifier fillMaxSize = androidx.compose.foundation.layout.c_2.c;
         o_2 hazeState = this.$hazeState;
         // With $fullBleed the content gets no extra element. Otherwise a HazeSourceElement on
         // hazeState marks it as the haze source, and the same hazeState is handed to TopBar and
         // BottomTabBar below.
         Modifier contentModifier = fillMaxSize.then(this.$fullBleed ? modifierCompanion : new HazeSourceElement(hazeState, 0.0F, null));

         // Inner box node holding the navigation host
         BoxMeasure contentPolicy = BoxPolicy.measure(topStart, false);
         int contentKeyHash = composer.compoundKeyHash;
         CompositionContext contentLocals = composer.currentCompositionLocalScope();
         Modifier contentMaterialized = ModifierFactory.materialize(composer, contentModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         ComposeUtils.set(measurePolicySetter, composer, contentPolicy);
         ComposeUtils.set(compositionLocalSetter, composer, contentLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
            CompositionGroupHelper.reconcile(contentKeyHash, composer, contentKeyHash, resetSetter);
         }

         ComposeUtils.set(modifierSetter, composer, contentMaterialized);
         // The background is emitted first inside the inner box, so the navigation graph drawn
         // after it sits on top.
         AppBackground.draw(null, composer, 0);
         // This group opens and closes empty; it still occupies a fixed slot so later group
         // positions stay aligned.
         composer.startGroup(619997924);
         // Sentinel returned by rememberedValue when a slot has never been written; every remember
         // block below compares against it to detect first composition.
         Object empty = ComposerDefaults.empty;
         composer.endGroup(false);
         float contentPadding = this.$contentPadding;
         // The nav host builds on the same fillMaxSize modifier and the contentPadding value,
         // which is also passed to TopBar.
         Modifier navHostModifier = ModifierFactory.composed(androidx.compose.foundation.layout.a_2.m(fillMaxSize, contentPadding, 0.0F, 0.0F, 0.0F, 14), new ArityLambda(3, 0));
         composer.startGroup(620057740);
         Set favoriteRoutes = this.$favoriteRoutes;
         // The enter transition is rebuilt when the favoriteRoutes instance or isCompact changes.
         // The trailing 0 selects the NavHostRoute variant, and the exit block below uses 1.
         boolean routesChanged = composer.changedInstance(favoriteRoutes);
         boolean isCompact = this.$isCompact;
         boolean enterChanged = routesChanged | composer.changed(isCompact);
         Object enterValue = composer.rememberedValue();
         if (enterChanged || enterValue == empty) {
            enterValue = new NavHostRoute(favoriteRoutes, isCompact, 0);
            composer.updateRememberedValue(enterValue);
         }

         Function1 enterTransition = (Function1)enterValue;
         composer.endGroup(false);
         composer.startGroup(620067626);
         // Each remember group records its own comparisons, so favoriteRoutes and isCompact are
         // checked again here rather than reusing routesChanged.
         boolean exitChanged = composer.changedInstance(favoriteRoutes) | composer.changed(isCompact);
         Object exitValue = composer.rememberedValue();
         if (exitChanged || exitValue == empty) {
            exitValue = new NavHostRoute(favoriteRoutes, isCompact, 1);
            composer.updateRememberedValue(exitValue);
         }

         Function1 exitTransition = (Function1)exitValue;
         composer.endGroup(false);
         composer.startGroup(620077371);
         // Both pop transitions are keyed only on isCompact, since CompactTransition captures
         // nothing else. Variants 3 and 4 pick pop-enter and pop-exit.
         boolean popEnterChanged = composer.changed(isCompact);
         Object popEnterValue = composer.rememberedValue();
         if (popEnterChanged || popEnterValue == empty) {
            popEnterValue = new CompactTransition(isCompact, 3);
            composer.updateRememberedValue(popEnterValue);
         }

         Function1 popEnterTransition = (Function1)popEnterValue;
         composer.endGroup(false);
         composer.startGroup(620080666);
         boolean popExitChanged = composer.changed(isCompact);
         Object popExitValue = composer.rememberedValue();
         if (popExitChanged || popExitValue == empty) {
            popExitValue = new CompactTransition(isCompact, 4);
            composer.updateRememberedValue(popExitValue);
         }

         Function1 popExitTransition = (Function1)popExitValue;
         composer.endGroup(false);
         composer.startGroup(620098442);
         NavigationViewModel viewModel = this.$viewModel;
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Context context = this.$context;
         boolean graphChanged = viewModelChanged | composer.changedInstance(context);
         Object graphValue = composer.rememberedValue();
         MutableState2 titleState = this.$titleState;
         // The graph builder is rebuilt only when the viewModel or context instance changes.
         // titleState and $trailingContent are captured but are not keys, so the cached lambda
         // keeps the instances seen when it was last built.
         if (graphChanged || graphValue == empty) {
            graphValue = new NavHostLambda(viewModel, context, titleState, this.$trailingContent, 1);
            composer.updateRememberedValue(graphValue);
         }

         Function1 graphBuilder = (Function1)graphValue;
         composer.endGroup(false);
         // Receives the padded modifier, the four cached transitions in enter, exit, pop-enter and
         // pop-exit order, and the graph builder.
         NavigationGraphKt.NavGraphContent(viewModel, (f0.r_2) navHostModifier, null, null, enterTransition, exitTransition, popEnterTransition, popExitTransition, null, graphBuilder, composer, 48, 0);
         // Closes the inner box node, so everything emitted after this becomes a sibling of the
         // content inside the outer box.
         composer.endGroup(true);
         float barHeight = NavigationComponents.bottomBarHeight;
         // The entry can be null. The lookup below then goes straight to the route table.
         NavBackStackEntry entry = (NavBackStackEntry)this.$pageState.getValue();
         String route = this.$route;

         // The "title" argument of the current entry wins; otherwise the title is looked up by route.
         String title;
         // A non-blank "title" argument breaks out early. A null entry, null arguments, a missing
         // title or a blank one all fall through to the table; for example, a title of "  " is set
         // to null and the route decides.
         titleLookup: {
            if (entry != null) {
               BaseBundle arguments = entry.routeAction.invoke();
               if (arguments != null) {
                  title = arguments.getString("title");
                  if (title != null) {
                     if (StringUtils.isBlank(title)) {
                        title = null;
                     }

                     if (title != null) {
                        break titleLookup;
                     }
                  }
               }
            }

            // Keys are literal route patterns, placeholders included. A filled-in path such as
            // "wallet/history/abc" therefore finds nothing, while the pattern
            // "wallet/history/{hash}" matches. The table and every localizeText call are rebuilt
            // each time this fallback runs.
            Pair[] routeTitles = new Pair[]{new Pair("wallet", ComposeHelpers.localizeText("PimuWallet")), new Pair("wallet/manage", ComposeHelpers.localizeText("\u94b1\u5305\u7ba1\u7406")), new Pair("wallet/import", ComposeHelpers.localizeText("\u5bfc\u5165\u94b1\u5305")), new Pair("wallet/create", ComposeHelpers.localizeText("\u521b\u5efa\u94b1\u5305")), new Pair("wallet/tokens", ComposeHelpers.localizeText("\u5e01\u79cd\u7ba1\u7406")), new Pair("wallet/coins", ComposeHelpers.localizeText("\u4ee3\u5e01")), new Pair("wallet/token/{contract}?name={name}&symbol={symbol}&title={title}&bal={bal}", ComposeHelpers.localizeText("\u4ee3\u5e01\u8be6\u60c5")), new Pair("wallet/switch", ComposeHelpers.localizeText("\u5207\u6362\u8d26\u6237")), new Pair("wallet/history", ComposeHelpers.localizeText("\u4ea4\u6613\u8bb0\u5f55")), new Pair("wallet/history/{hash}", ComposeHelpers.localizeText("\u4ea4\u6613\u8be6\u60c5")), new Pair("wallet/agent-keys", "AgentKey"), new Pair("data", ComposeHelpers.localizeText("\u6570\u636e")), new Pair("market", ComposeHelpers.localizeText("\u5e02\u573a")), new Pair("market/mine", ComposeHelpers.localizeText("\u6211\u7684\u6302\u5355")), new Pair("market/orders", ComposeHelpers.localizeText("\u6211\u7684\u8ba2\u5355")), new Pair("market/profile", ComposeHelpers.localizeText("\u6211\u7684\u8d44\u6599")), new Pair("market/intent/{intentId}", ComposeHelpers.localizeText("\u5e02\u573a")), new Pair("market/seller/{address}", ComposeHelpers.localizeText("\u5356\u5bb6\u4e3b\u9875")), new Pair("data/collections", ComposeHelpers.localizeText("\u96c6\u5408")), new Pair("data/collections/{collectionId}?title={title}", ComposeHelpers.localizeText("\u96c6\u5408\u6587\u4ef6")), new Pair("data/inbox", ComposeHelpers.localizeText("\u6536\u4ef6")), new Pair("data/downloads", ComposeHelpers.localizeText("\u4e0b\u8f7d\u4efb\u52a1")), new Pair("data/help", ComposeHelpers.localizeText("\u5e2e\u52a9\u4e0e\u94fe\u4ecb\u7ecd")), new Pair("discover", ComposeHelpers.localizeText("\u53d1\u73b0")), new Pair("discover/browser?url={url}", ComposeHelpers.localizeText("\u6d4f\u89c8\u5668")), new Pair("settings", ComposeHelpers.localizeText("\u6211\u7684")), new Pair("settings/preferences", ComposeHelpers.localizeText("\u504f\u597d\u8bbe\u7f6e")), new Pair("settings/network", ComposeHelpers.localizeText("\u7f51\u7edc\u8bbe\u7f6e")), new Pair("settings/security", ComposeHelpers.localizeText("\u5b89\u5168\u8bbe\u7f6e")), new Pair("settings/security/quickpay", ComposeHelpers.localizeText("\u514d\u5bc6\u652f\u4ed8")), new Pair("settings/dapps", ComposeHelpers.localizeText("\u5df2\u8fde\u63a5\u7684 DApp")), new Pair("settings/contacts", ComposeHelpers.localizeText("\u5730\u5740\u7c3f")), new Pair("settings/chain", ComposeHelpers.localizeText("\u94fe\u8fd0\u884c\u72b6\u6001")), new Pair("settings/staking", ComposeHelpers.localizeText("\u8282\u70b9\u8d28\u62bc")), new Pair("settings/about", ComposeHelpers.localizeText("\u5173\u4e8e")), new Pair("settings/notifications", ComposeHelpers.localizeText("\u6d88\u606f\u901a\u77e5")), new Pair("wallet/receive", ComposeHelpers.localizeText("\u6536\u6b3e")), new Pair("wallet/send", ComposeHelpers.localizeText("\u8f6c\u8d26")), new Pair("wallet/send/token/{contract}?name={name}&symbol={symbol}&bal={bal}&dec={dec}", ComposeHelpers.localizeText("\u4ee3\u5e01\u8f6c\u8d26")), new Pair("data/upload", ComposeHelpers.localizeText("\u4e0a\u4f20\u6570\u636e")), new Pair("data/uploads", ComposeHelpers.localizeText("\u4e0a\u4f20\u4efb\u52a1")), new Pair("data/file/{intentId}", ComposeHelpers.localizeText("\u6587\u4ef6\u8be6\u60c5")), new Pair("data/share/{intentId}?name={name}", ComposeHelpers.localizeText("\u5206\u4eab\u6587\u4ef6")), new Pair("wallet/agent-keys/new", ComposeHelpers.localizeText("\u7b7e\u53d1Agentkey")), new Pair("wallet/agent-keys/tokens/{agent}?label={label}&active={active}", ComposeHelpers.localizeText("\u4ee3\u5e01\u989d\u5ea6"))};
            // An exact-key lookup on the route string. For example, route "wallet/send" finds its
            // entry, and an unlisted route returns null.
            String routeTitle = (String)MapUtils.mapOf(routeTitles).get(route);
            // Any route missing from the table gets the fixed default string.
            title = routeTitle == null ? "Pimu" : routeTitle;
         }

         // Every route starting with "wallet/agent-keys" gets the agent key icon, including the
         // "/new" and "/tokens/..." patterns.
         AgentKeyIcon icon = StringMatcher.startsWith(route, "wallet/agent-keys", false) ? AgentKeyIcons.agentKey : null;
         boolean showBackButton = this.$showBackButton;
         // TopBar takes the inverse flag, so a true $showBackButton is passed as false here.
         boolean hideBackButton = !showBackButton;
         // "data/collections" never shows the title, even when $showTopBar is true.
         boolean showTitle = this.$showTopBar && !route.equals("data/collections");
         boolean isSettings = route.equals("settings");
         // The group wraps the conditional remember, so the discover and non-discover cases keep
         // the same slot layout around it.
         composer.startGroup(-1032857336);
         ComposableLambda discoverActions;
         if (route.equals("discover")) {
            discoverActions = ComposableLambdas.rememberComposableLambda(-728209635, new BarRoute((app.navigation.ReceiptEntry) viewModel, 0), composer);
         } else {
            discoverActions = null;
         }

         composer.endGroup(false);

         // Trailing top bar content for the routes that have one
         int routeHash = route.hashCode();
         ComposableLambda trailingActions;
         if (routeHash != -1198007300) {
            if (routeHash != -1184873808) {
               // On "settings", the trailing actions come from BarRoute variant 1 over the
               // viewModel, while discover uses variant 0.
               if (routeHash == 1434631203 && route.equals("settings")) {
                  composer.startGroup(-1952738206);
                  trailingActions = ComposableLambdas.rememberComposableLambda(550512849, new BarRoute((app.navigation.ReceiptEntry) viewModel, 1), composer);
                  composer.endGroup(false);
               } else {
                  composer.startGroup(-1952139566);
                  composer.endGroup(false);
                  trailingActions = null;
               }
            } else if (route.equals("data/collections")) {
               composer.startGroup(-1953159682);
               // On "data/collections", the trailing content is a ToolbarContent built on
               // titleState.
               trailingActions = ComposableLambdas.rememberComposableLambda(-43920294, new ToolbarContent((T.Y_2) titleState, 0), composer);
               composer.endGroup(false);
            } else {
               composer.startGroup(-1952139566);
               composer.endGroup(false);
               trailingActions = null;
            }
         } else if (route.equals("settings/notifications")) {
            composer.startGroup(-1952230333);
            trailingActions = ContextLambda.notifications(composer);
            composer.endGroup(false);
         } else {
            // All fallback branches share one empty group key, so moving between unmatched routes
            // does not disturb the slot table.
            composer.startGroup(-1952139566);
            composer.endGroup(false);
            trailingActions = null;
         }

         // The top bar is aligned to top center within the outer box, above the content.
         Modifier topBarModifier = boxScope.a(modifierCompanion, AlignmentCompanion.topCenter);
         composer.startGroup(-1032884166);
         boolean routeChanged = composer.changed(route);
         NavController navigator = this.$navigator;
         // The back callback is rebuilt when the route string or the navigator or viewModel
         // instance changes, so it always captures the current route.
         boolean backChanged = routeChanged | composer.changedInstance(navigator) | composer.changedInstance(viewModel);
         Object backValue = composer.rememberedValue();
         if (backChanged || backValue == empty) {
            backValue = new ContractClient(route, navigator, viewModel);
            composer.updateRememberedValue(backValue);
         }

         Function0 onBack = (Function0)backValue;
         composer.endGroup(false);
         composer.startGroup(-1032864682);
         // The title action is keyed on viewModel alone; NavRouteAction variant 4 captures nothing
         // else.
         boolean actionChanged = composer.changedInstance(viewModel);
         Object actionValue = composer.rememberedValue();
         if (actionChanged || actionValue == empty) {
            actionValue = new NavRouteAction((app.navigation.ReceiptEntry) viewModel, 4);
            composer.updateRememberedValue(actionValue);
         }

         Function0 onTitleAction = (Function0)actionValue;
         composer.endGroup(false);
         // Receives the resolved title, the inverted back flag, both callbacks, the optional icon
         // and action slots, hazeState and contentPadding.
         NavigationComponents.TopBar(title, hideBackButton, onBack, icon, showTitle, isSettings, onTitleAction, this.$topBarActions, discoverActions, trailingActions, hazeState, contentPadding, (f0.r_2) topBarModifier, composer, 0, 0);
         // $hasOverlay takes precedence and shows the rail. Otherwise $showBackButton shows the
         // bottom tab bar, and with neither, only an empty group is emitted. Each case uses its
         // own group key, so switching between them replaces the slots.
         if (this.$hasOverlay) {
            composer.startGroup(-1951835765);
            composer.startGroup(-1032787612);
            // The rail's selection handler is keyed on route and viewModel. RouteChangeListener
            // variant 0 is used here and variant 1 for the tab bar.
            boolean selectChanged = composer.changed(route) | composer.changedInstance(viewModel);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
               selectValue = new RouteChangeListener(route, viewModel, 0);
               composer.updateRememberedValue(selectValue);
            }

            Function1 onSelect = (Function1)selectValue;
            composer.endGroup(false);
            // The rail is pinned to the top start of the outer box.
            Modifier railModifier = boxScope.a(modifierCompanion, topStart);
            NavigationComponents.NavRail(route, this.$overlayTitle, onSelect, (f0.r_2) railModifier, composer, 0);
            composer.endGroup(false);
         } else if (showBackButton) {
            composer.startGroup(-1950976755);
            composer.startGroup(-1032761852);
            boolean selectChanged = composer.changed(route) | composer.changedInstance(viewModel);
            Object selectValue = composer.rememberedValue();
            if (selectChanged || selectValue == empty) {
               selectValue = new RouteChangeListener(route, viewModel, 1);
               composer.updateRememberedValue(selectValue);
            }

            Function1 onSelect = (Function1)selectValue;
            composer.endGroup(false);
            // The tab bar is aligned to bottom center and also receives hazeState.
            NavigationComponents.BottomTabBar(route, onSelect, hazeState, boxScope.a(modifierCompanion, AlignmentCompanion.bottomCenter), composer, 0);
            composer.endGroup(false);
         } else {
            composer.startGroup(-1950167593);
            composer.endGroup(false);
         }

         // Closes the outer box node opened at the start of the body.
         composer.endGroup(true);
      }

      return Unit.INSTANCE;
   }
}
