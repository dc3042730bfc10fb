/*
 * Picks one screen composable from a route number fixed at construction and runs it with a
 * callback built around a shared controller. On each invoke call, the switch on routeIndex selects
 * a branch. Branches with destination arguments read them as strings from the back stack entry's
 * bundle and turn missing values into "". Every branch then reuses a callback cached through the
 * composer, or builds a new one from navController, and passes it to the screen. Fourteen branches
 * build one NavCallback, six build one app.navigation.NavRouteAction, and three build two
 * NavRouteAction callbacks. The only state kept on this object is its two final fields.
 */
package app.nav;

import android.os.BaseBundle;

import address.LayoutSizes;
import database.DatabaseKt;
import app.market.ui.BaseEncoder;
import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.DappBrowserKt;
import app.wallet.ui3.HomeScreenKt;
import app.wallet.ui3.TokenLimitScreens;
import app.wallet.ui3.EventTypes;
import app.wallet.ui3.WalletScreens;
import app.wallet.ui3.WalletScreens2;
import app.wallet.ui3.WalletScreensKt;
import app.share.ShareScreens;
import app.shared.UntypedDecoder;
import app.support.ComposeHelpers;
import app.util.WalletComposables;
import wallet.AccountScreens;
import app.wallet.ui2.CacheUiKt;
import wallet.TransferScreens;
import app.wallet.ui2.WalletUiHelpers;

/**
 * Content of the composable navigation destinations; {@code routeIndex} selects the screen.
 */
public final class ComposableRoute implements kotlin.jvm.functions.Function4 {
   /**
    * Set once in the constructor and never changed. Values 0 to 21 pick the numbered branches. Any
    * other value, whether negative or above 21, falls to the default branch, which reads the
    * transfer arguments.
    */
   public final int routeIndex;
   /**
    * Every callback built in invoke wraps this one instance. Each branch also passes it to
    * composer.i, and a true result there forces a fresh callback built from it.
    */
   public final app.navigation.ReceiptEntry navController;

   /**
    * Stores both values without checking them. A null controller is kept as it is and only reaches
    * composer.i and the callback constructors.
    */
   public ComposableRoute(app.navigation.ReceiptEntry navController, int routeIndex) {
      super();
      this.routeIndex = routeIndex;
      this.navController = navController;
   }

   // Each branch remembers its navigation callback, keyed on the controller, and hands it to the screen.
   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      // Every branch uses composerArg. Only branches 2, 4, 5, 11, 18 and the default cast entryArg
      // to app.navigation.NavBackStackEntry, because only they read destination arguments.
      switch (routeIndex) {
         // Pattern repeated by every branch: first composer.W with a branch-specific constant,
         // then the value from composer.L is reused unless composer.i reports true or the value is
         // T.k_2.a, and then composer.p(false) runs before the screen call.
         case 0: {
            T.o_2 composer = (T.o_2)composerArg;
            // Every W constant in this method differs from all the others; keep a new or copied
            // branch's constant distinct as well.
            composer.W(790194789);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            // T.k_2.a is compared with ==, so only that exact object, not an equal one, sends
            // control into the rebuild path.
            if (changed || remembered == T.k_2.a) {
               // The number after navController is fixed per branch. No MessageData number and no
               // app.navigation.NavRouteAction number is used by two branches, so reusing one would give two screens
               // callbacks built from identical arguments.
               remembered = new NavCallback(navController, 4);
               // Runs only on the rebuild path. When the cached callback is reused, nothing is
               // written back through g0.
               composer.g0(remembered);
            }

            // The cast assumes the cached object at this point is the NavCallback stored above. An
            // object of another type here would throw ClassCastException.
            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            // Pairs with the W call at the top of the branch. Every branch keeps the order W,
            // cache check, p(false), and only then calls the screen.
            composer.p(false);
            // This destination reads nothing from entryArg, so the callback and the composer are
            // all the screen receives.
            AgentKeyUi.AgentKeysScreen(navigate, composer, 0);
            // Every branch ends by returning this same w3.z_2.a object after its screen call,
            // whichever route was taken.
            return w3.z_2.a;
         }
         // Same shape as branch 0, except the callback is an app.navigation.NavRouteAction cast to
         // kotlin.jvm.functions.Function0, so the screen gets a callback that takes no argument.
         case 1: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790199559);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // Number 5 is also the NavCallback number in branch 3. The uniqueness rule holds
               // within each class, so these two are different callbacks.
               remembered = new app.navigation.NavRouteAction(navController, 5);
               composer.g0(remembered);
            }

            // A cached object that is not a Function0 would fail this cast, so the number and
            // class built above must stay matched to the screen's parameter type.
            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            WalletScreens.AgentKeyScreen(action, composer, 0);
            return w3.z_2.a;
         }
         // Reads three keys. agent and label fall back to "" when the bundle or the key is
         // missing, and active is reduced to a boolean before the screen call.
         case 2: {
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry)entryArg;
            T.o_2 composer = (T.o_2)composerArg;
            // state.a() is called again for each key instead of reusing args, so each lookup does
            // its own null check on the result it just fetched.
            Q1.c_2 state = entry.h;
            BaseBundle args = state.a();
            // active starts as null and stays null when the third state.a() call returns null. In
            // that case null is what K3.k_2.a receives.
            String active = null;
            // Example: an entry whose bundle lacks agent leaves agentKey null at first, and the
            // check below turns it into "". The screen therefore never gets a null key.
            String agentKey = args != null ? args.getString("agent") : null;
            if (agentKey == null) {
               agentKey = "";
            }

            BaseBundle labelArgs = state.a();
            String agentLabel = null;
            if (labelArgs != null) {
               agentLabel = labelArgs.getString("label");
            }

            if (agentLabel == null) {
               agentLabel = "";
            }

            BaseBundle activeArgs = state.a();
            if (activeArgs != null) {
               active = activeArgs.getString("active");
            }

            // K3.k_2.a is given active, which may be null, together with the literal "1". Its
            // result alone decides isActive.
            boolean isActive = K3.k_2.a(active, "1");
            // All three arguments are read before the W call, so only the callback caching sits
            // between W and p(false).
            composer.W(790218055);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new app.navigation.NavRouteAction(navController, 6);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            // The argument order differs from the other screen calls: an int 0 comes first, then
            // the callback, the composer, and finally the two strings and the flag.
            TokenLimitScreens.TokenLimitScreen(0, action, composer, agentKey, agentLabel, isActive);
            return w3.z_2.a;
         }
         // Branches 3, 6, 7, 9, 10, 12, 13, 14, 17 and 20 differ from branch 0 only in the W
         // constant, the NavCallback number and the screen called.
         case 3: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790224037);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // NavCallback 5, paired with the download status screen. No destination arguments
               // are read.
               remembered = new NavCallback(navController, 5);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            CacheUiKt.DownloadStatusScreen(navigate, composer, 0);
            return w3.z_2.a;
         }
         // Reads the single key intentId, falling back to "", and passes it along with a
         // NavCallback to the seller screen.
         case 4: {
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry)entryArg;
            T.o_2 composer = (T.o_2)composerArg;
            // Only one key is needed here, so entry.h.a() is read once, with no local kept for
            // entry.h as the multi-key branches do.
            BaseBundle args = entry.h.a();
            String intentId = null;
            if (args != null) {
               intentId = args.getString("intentId");
            }

            // Example: an entry without an intentId argument reaches the screen with intentId "",
            // not null.
            if (intentId == null) {
               intentId = "";
            }

            composer.W(790294130);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 7);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            BaseEncoder.SellerButton(intentId, navigate, composer, 0);
            return w3.z_2.a;
         }
         // Same as branch 4 but for the address key, with callback number 8. An entry with no
         // bundle shows AddressScreen with an empty address.
         case 5: {
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry)entryArg;
            T.o_2 composer = (T.o_2)composerArg;
            BaseBundle args = entry.h.a();
            String address = null;
            if (args != null) {
               address = args.getString("address");
            }

            // The null check covers two cases: a bundle that is missing and a bundle that lacks
            // the key.
            if (address == null) {
               address = "";
            }

            composer.W(790312086);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 8);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            // The address string is passed before the callback, the same order branch 4 uses for
            // intentId.
            LayoutSizes.AddressScreen(address, navigate, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 9 with the wallet detail screen. This branch reads no arguments.
         case 6: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790326262);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 9);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            ComposeHelpers.WalletDetailScreen(navigate, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 10 with the database screen. This branch reads no arguments.
         case 7: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790340566);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // NavCallback 10 here and NavRouteAction 10 in branch 8 belong to different
               // classes, so they do not clash under the numbering rule.
               remembered = new NavCallback(navController, 10);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            DatabaseKt.DatabaseScreen(navigate, composer, 0);
            return w3.z_2.a;
         }
         // Builds two NavRouteAction callbacks, 10 and 11. Each has its own W constant and its own
         // p(false), and the first pair closes before the second opens.
         case 8: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790354736);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // Created only when the first cache check asks for a rebuild. The second callback
               // below is checked on its own.
               remembered = new app.navigation.NavRouteAction(navController, 10);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            composer.W(790357874);
            // navController is passed to composer.i a second time, so each of the two cached
            // callbacks decides separately whether to rebuild.
            boolean secondChanged = composer.i(navController);
            Object secondRemembered = composer.L();
            if (secondChanged || secondRemembered == T.k_2.a) {
               secondRemembered = new app.navigation.NavRouteAction(navController, 11);
               composer.g0(secondRemembered);
            }

            // The cast mirrors the first one; both cached values must be NavRouteAction objects
            // usable as Function0.
            kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0)secondRemembered;
            composer.p(false);
            // firstAction (number 10) fills the first screen parameter and secondAction (number
            // 11) the second. Swapping the variables would give each screen slot the other
            // callback.
            UntypedDecoder.MarketScreen(firstAction, secondAction, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 3 with the wallet actions composable. No arguments are read from the entry.
         case 9: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790075781);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // The lowest NavCallback number in the method. NavCallback numbers here run from 3
               // to 19 with gaps.
               remembered = new NavCallback(navController, 3);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            WalletUiHelpers.WalletActions(navigate, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 12 with the recent history composable.
         case 10: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790402995);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // 12 is also the NavRouteAction number in branch 15. The classes differ, so the two
               // callbacks stay distinct.
               remembered = new NavCallback(navController, 12);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            HomeScreenKt.RecentHistory(navigate, composer, 0);
            return w3.z_2.a;
         }
         // Reads intentId and name, each falling back to "". Unlike branch 4, intentId is assigned
         // in both arms of an if instead of being preset to null.
         case 11: {
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry)entryArg;
            T.o_2 composer = (T.o_2)composerArg;
            Q1.c_2 state = entry.h;
            BaseBundle bundle = state.a();
            String name = null;
            String intentId;
            if (bundle != null) {
               // getString returns null for a missing key, and that null is caught by the check
               // below, just like a missing bundle.
               intentId = bundle.getString("intentId");
            } else {
               intentId = null;
            }

            if (intentId == null) {
               intentId = "";
            }

            // A second state.a() call fetches name. If it returns null even though the first call
            // did not, name still ends as "".
            BaseBundle nameArgs = state.a();
            if (nameArgs != null) {
               name = nameArgs.getString("name");
            }

            if (name == null) {
               name = "";
            }

            composer.W(790514087);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new app.navigation.NavRouteAction(navController, 17);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            // intentId comes before name, and both are non-null by this point. The callback is
            // NavRouteAction 17.
            ShareScreens.shareDetailScreen(intentId, name, action, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 14 with the wallet list screen. This branch reads no arguments.
         case 12: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790520197);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 14);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            DappBrowserKt.WalletListScreen(navigate, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 15 with the notification list composable.
         case 13: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790527653);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 15);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            ShareScreens.notificationList(navigate, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 16 with the wallet home composable.
         case 14: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790539813);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 16);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            WalletComposables.WalletHome(navigate, composer, 0);
            return w3.z_2.a;
         }
         // A single NavRouteAction, number 12, cast to Function0 for the import screen.
         case 15: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790081479);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new app.navigation.NavRouteAction(navController, 12);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            DappBrowserKt.ImportWalletScreen(action, composer, 0);
            return w3.z_2.a;
         }
         // Two NavRouteAction callbacks, 18 and 19, with the same two-step caching as branch 8.
         case 16: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790089575);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // navController is read once into the local and reused for the second check and the
               // second callback, as in branches 8 and 19.
               remembered = new app.navigation.NavRouteAction(navController, 18);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            composer.W(790092231);
            boolean secondChanged = composer.i(navController);
            Object secondRemembered = composer.L();
            if (secondChanged || secondRemembered == T.k_2.a) {
               secondRemembered = new app.navigation.NavRouteAction(navController, 19);
               composer.g0(secondRemembered);
            }

            kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0)secondRemembered;
            composer.p(false);
            // This screen takes the ints 0 and 4 first, then the two callbacks, then the composer,
            // then false. firstAction (18) comes before secondAction (19).
            WalletScreens2.showCreateWalletScreen(0, 4, firstAction, secondAction, composer, false);
            return w3.z_2.a;
         }
         // NavCallback 17 with the accounts screen. 17 is also NavRouteAction's number in branch
         // 11.
         case 17: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790103365);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 17);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            AccountScreens.AccountsScreen(navigate, composer, 0);
            return w3.z_2.a;
         }
         // Token detail route: four string arguments plus NavCallback 18.
         case 18: {
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry)entryArg;
            T.o_2 composer = (T.o_2)composerArg;
            Q1.c_2 state = entry.h;
            // This branch reads the same four keys as the default branch, but not "dec". The
            // screen here receives a kotlin.jvm.functions.Function1 callback, while the default branch passes a kotlin.jvm.functions.Function0.
            BaseBundle contractArgs = state.a();
            String bal = null;
            String contract = null;
            if (contractArgs != null) {
               contract = contractArgs.getString("contract");
            }

            // Each of contract, name, symbol and bal is fetched with its own state.a() call and
            // falls back to "". Example: a bundle holding only contract leaves name, symbol and
            // bal all as "".
            if (contract == null) {
               contract = "";
            }

            BaseBundle nameArgs = state.a();
            String name = null;
            if (nameArgs != null) {
               name = nameArgs.getString("name");
            }

            if (name == null) {
               name = "";
            }

            // bal is declared null before the name lookup and filled after symbol. The order in
            // which the keys are read does not change the results.
            BaseBundle symbolArgs = state.a();
            String symbol = null;
            if (symbolArgs != null) {
               symbol = symbolArgs.getString("symbol");
            }

            if (symbol == null) {
               symbol = "";
            }

            BaseBundle balArgs = state.a();
            if (balArgs != null) {
               bal = balArgs.getString("bal");
            }

            if (bal == null) {
               bal = "";
            }

            composer.W(790126501);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // NavCallback 18 is passed to the screen as a Function1. The default branch instead
               // uses NavRouteAction 23 as a Function0.
               remembered = new NavCallback(navController, 18);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            // symbol comes before name here, while the default branch passes name before symbol.
            // Keep each order matched to its own screen's parameters.
            WalletUiHelpers.TokenDetailScreen(contract, symbol, name, bal, navigate, composer, 0);
            return w3.z_2.a;
         }
         // Two NavRouteAction callbacks, 20 and 21, each cached under its own W constant.
         case 19: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790135826);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new app.navigation.NavRouteAction(navController, 20);
               composer.g0(remembered);
            }

            // The cast and the p(false) after it finish the first cache step before the second W
            // call opens.
            kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            composer.W(790138823);
            boolean secondChanged = composer.i(navController);
            Object secondRemembered = composer.L();
            if (secondChanged || secondRemembered == T.k_2.a) {
               secondRemembered = new app.navigation.NavRouteAction(navController, 21);
               composer.g0(secondRemembered);
            }

            kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0)secondRemembered;
            composer.p(false);
            // firstAction (20) goes first and secondAction (21) second, the same ordering rule as
            // in branches 8 and 16.
            WalletScreensKt.WalletManageScreen(firstAction, secondAction, composer, 0);
            return w3.z_2.a;
         }
         // NavCallback 19 with the wallet screen composable. This is the highest NavCallback
         // number in the method.
         case 20: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790145285);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new NavCallback(navController, 19);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function1 navigate = (kotlin.jvm.functions.Function1)remembered;
            composer.p(false);
            EventTypes.WalletScreen(navigate, composer, 0);
            return w3.z_2.a;
         }
         // A single NavRouteAction, number 22, for the send screen.
         case 21: {
            T.o_2 composer = (T.o_2)composerArg;
            composer.W(790162855);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               remembered = new app.navigation.NavRouteAction(navController, 22);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            WalletScreens2.showSendScreen(action, composer, 0);
            return w3.z_2.a;
         }
         // Reached for routeIndex 22 and for any value without a case, negatives included. It
         // reads the same four token keys as branch 18, plus dec.
         default: {
            app.navigation.NavBackStackEntry entry = (app.navigation.NavBackStackEntry)entryArg;
            T.o_2 composer = (T.o_2)composerArg;
            Q1.c_2 state = entry.h;
            // The same null-bundle and missing-key handling as branch 18, written with if/else
            // assignments instead of preset nulls.
            BaseBundle args = state.a();
            String contract;
            if (args != null) {
               contract = args.getString("contract");
            } else {
               contract = null;
            }

            if (contract == null) {
               contract = "";
            }

            BaseBundle nameArgs = state.a();
            String name;
            if (nameArgs != null) {
               name = nameArgs.getString("name");
            } else {
               name = null;
            }

            if (name == null) {
               name = "";
            }

            BaseBundle symbolArgs = state.a();
            String symbol = null;
            if (symbolArgs != null) {
               symbol = symbolArgs.getString("symbol");
            }

            if (symbol == null) {
               symbol = "";
            }

            BaseBundle balArgs = state.a();
            String bal = null;
            if (balArgs != null) {
               bal = balArgs.getString("bal");
            }

            if (bal == null) {
               bal = "";
            }

            // decimals stays null unless both the bundle and the dec key are present. Only then is
            // dec handed to S3.v_2.n0, and its Integer result, null or not, is passed on.
            BaseBundle decArgs = state.a();
            Integer decimals = null;
            if (decArgs != null) {
               String dec = decArgs.getString("dec");
               if (dec != null) {
                  // Example: a bundle without dec never calls S3.v_2.n0, and the screen receives a
                  // null decimals.
                  decimals = S3.v_2.n0(dec);
               }
            }

            composer.W(790188359);
            app.navigation.ReceiptEntry navController = this.navController;
            boolean changed = composer.i(navController);
            Object remembered = composer.L();
            if (changed || remembered == T.k_2.a) {
               // NavRouteAction 23 is the highest number either callback class receives in this
               // method.
               remembered = new app.navigation.NavRouteAction(navController, 23);
               composer.g0(remembered);
            }

            kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)remembered;
            composer.p(false);
            // decimals is the only argument that can be null here. The four strings have all been
            // replaced with "" where they were missing.
            TransferScreens.transferScreen(contract, name, symbol, bal, decimals, action, composer, 0);
            return w3.z_2.a;
         }
      }
   }
}
